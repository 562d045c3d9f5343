/*
 * Suspend-style contract, implemented by JaldeZaRepository, for loading a room's audio template
 * records and for submitting records for a room.
 */
package app.jaldeza;

import audio.download.AudioTemplateRecord;

import kotlin.coroutines.Continuation;

import app.paging.Result2;

import java.util.ArrayList;
import java.util.List;

public interface JaldeZaSource {

    Object fetchRoomList(String roomId, Continuation<? super Result2<? extends List<AudioTemplateRecord>>> continuation);

    Object startCall(String roomId, ArrayList audioTemplates, Continuation continuation);
}
