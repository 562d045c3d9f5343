/*
 * Declares a PinHost with a capacity of two whose getItem returns null for every index and whose
 * input and output pin lists each hold a single null entry. The constructor passes a null name to
 * the base class.
 */
package app.audio;

import app.task2.Port;
import app.task2.VideoFormat;
import audio.Timestamp;

import java.util.Vector;

public final class EmptyAudioChannel extends PinHost {


  @Override
  public final int getCapacity() {
    return 2;
  }


  @Override
  public final Port getItem(int port) {
    return null;
  }


  protected EmptyAudioChannel() {
    super((String) null);
  }


  @Override
  public final VideoFormat doPrepare() {
    throw null;
  }


  @Override
  public final Vector<OutputPinBase> getOutputPins() {
    Vector<PinHost.OutputPinBase> vector = new Vector<PinHost.OutputPinBase>();
    vector.add(null);
    return vector;
  }


  @Override
  public final boolean processPin(int n, Timestamp timestamp) {
    throw null;
  }


  @Override
  public final Vector<InputPinBase> getInputPins() {
    Vector<PinHost.InputPinBase> vector = new Vector<PinHost.InputPinBase>();
    vector.add(null);
    return vector;
  }
}
