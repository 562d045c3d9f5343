/*
 * Pin host with a capacity of 2, whose pin getters each return a one-element vector holding null
 * and whose getItem returns null. doRelease runs a StubTask through a SynchronizedAction built
 * with a null queue, then throws. The remaining lifecycle and pin operations throw
 * NullPointerException, doStop after releasing the pins.
 */
package app.audio;

import app.action.SynchronizedAction;
import app.task2.Port;
import app.task2.VideoFormat;
import app.task2.Task2;
import audio.ReportingLatch;
import audio.Timestamp;
import java.util.Vector;
import pay.marker.Marker;

public final class StubStage extends PinHost {

  protected StubStage() {
    super(null);
  }

  @Override
  public final Vector<InputPinBase> getInputPins() {
    // The vector has one entry, and that entry is null.
    Vector<InputPinBase> pins = new Vector<>();
    pins.add(null);
    return pins;
  }

  @Override
  public final Vector<OutputPinBase> getOutputPins() {
    Vector<OutputPinBase> pins = new Vector<>();
    pins.add(null);
    return pins;
  }

  @Override
  public final VideoFormat doPrepare() {
    throw new NullPointerException();
  }

  @Override
  public final VideoFormat doStop(ReportingLatch latch) {
    releasePins();
    throw new NullPointerException();
  }

  @Override
  public final VideoFormat doRelease() {
    int split = 13 - 2 % 13;
    String head = "leaseActionRe".substring(0, split);
    String name = "leaseActionRe".substring(split, 13).concat(head);
    // The action is built with no queue and run at once with StubTask, whose run throws
    // NullPointerException.
    StubTask stubTask = new StubTask(this);
    (new SynchronizedAction(name, null, stubTask, false)).run();
    throw new NullPointerException();
  }

  @Override
  public final int getCapacity() {
    return 2;
  }

  @Override
  public final boolean processPin(int port, Timestamp timestamp) {
    throw new NullPointerException();
  }

  @Override
  public final boolean isPinAtEndOfStream(int port) {
    throw new NullPointerException();
  }

  @Override
  public final boolean flushPin(int port) {
    throw new NullPointerException();
  }

  /**
   * Task used only by doRelease; its name combines the stage name with a fixed literal, and its
   * result is always null.
   */
  public static final class StubTask implements Task2, Marker {

    public final StubStage stage;

    public StubTask(StubStage stage) {
      this.stage = stage;
    }

    @Override
    public final void run() {
      throw new NullPointerException();
    }

    @Override
    public final String getName() {
      String stageName = stage.name;
      int split = 14 - 2 % 14;
      String head = "eleaseAction:R".substring(0, split);
      return stageName + "eleaseAction:R".substring(split, 14).concat(head);
    }

    @Override
    public final Object getResult() {
      return null;
    }
  }

  @Override
  public final Port getItem(int port) {
    return null;
  }
}
