/*
 * Lifecycle host reporting zero capacity, whose lifecycle callbacks do nothing. doStart defers to
 * the base class and doRelease reports success. Every other overridden operation ends by throwing
 * NullPointerException, including both pin getters, which pass null to the Vector constructor.
 */
package app.audio;

import app.config13.Logger2;
import app.registry.StatusCode2;
import app.task2.LifecycleHost;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;
import java.util.Vector;

public final class StubReceiver extends PinHost implements LifecycleHost.LifecycleListener {

  @Override
  public final int getCapacity() {
    return 0;
  }

  @Override
  public final Port getItem(int port) {
    throw null;
  }

  protected StubReceiver() {
    super(null);
  }

  @Override
  public final Vector<InputPinBase> getInputPins() {
    return new Vector<>(null);
  }

  @Override
  public final Vector<OutputPinBase> getOutputPins() {
    return new Vector<>(null);
  }

  @Override
  public final VideoFormat doPrepare() {
    throw null;
  }

  @Override
  public final VideoFormat doStart(ReportingLatch latch) {
    return super.doStart(latch);
  }

  @Override
  public final VideoFormat doStop(ReportingLatch latch) {
    // The pins are released before the throw.
    releasePins();
    throw null;
  }

  @Override
  public final VideoFormat doRelease() {
    return StatusCode2.SUCCESS;
  }

  @Override
  public final void onStarted2() {

  }

  @Override
  public final void onPaused() {

  }

  @Override
  public final void onReleased() {

  }

  @Override
  public final synchronized boolean isPinAtEndOfStream(int port) {
    String tagHead = "fscreenWindowComposeProcessorOf".substring(0, 29);
    String tag = "fscreenWindowComposeProcessorOf".substring(29, 31).concat(tagHead);
    String messageHead = "ceiveEndOfStream: re".substring(0, 18);
    Logger2.log(tag, "ceiveEndOfStream: re".substring(18, 20).concat(messageHead) + port);
    throw null;
  }

  @Override
  public final synchronized boolean flushPin(int port) {
    throw null;
  }

  @Override
  public final synchronized boolean processPin(int port, Timestamp timestamp) {
    throw null;
  }
}
