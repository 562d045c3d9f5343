/*
 * Builds a TransformProcessor whose transform returns SUCCESS without touching the frame. Its
 * factory methods each create one pin at index 0, and neither pin class adds anything to its base.
 * The constructor passes null for both base arguments.
 */
package app.audio;

import app.registry.StatusCode2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.ReportingLatch;

public final class StubPipeline extends TransformProcessor {


  public static final class StubInputPort extends TransformOutputPin {

    public StubInputPort(FilterNode owner, int pinIndex) {
      super(owner, pinIndex);
    }
  }


  public static final class StubTask extends TransformInputPin {

    public StubTask(FilterNode owner, int pinIndex) {
      super(owner, pinIndex);
    }
  }



  @Override
  public final VideoFormat transform(Frame frame) {
    return StatusCode2.SUCCESS;
  }


  @Override
  public final FilterNode.DescriptorFactory createInputPin() {
    return new StubTask(this, 0);
  }


  @Override
  public final FilterNode.FilterOutputPin createOutputPin() {
    return new StubInputPort(this, 0);
  }


  @Override
  public final VideoFormat doPrepare() {
    throw null;
  }


  @Override
  public final VideoFormat doStop(ReportingLatch latch) {
    throw null;
  }


  @Override
  public final boolean isPinAtEndOfStream(int i) {
    throw null;
  }


  protected StubPipeline() {
    super(null, null);
  }

}
