/*
 * Moves the moov atom of an MP4/QuickTime file from the end of the file to the front, so the
 * output reads as ftyp, then moov, then the media data. moveMoovAtomFront walks the top-level atom
 * headers from the source channel's current position and keeps the ftyp atom in memory. The walk
 * stops at a short read, a type outside the known set, or a size below 8, and the last atom it
 * read must be moov. It then reads moov from the file's final bytes, adds the moov size to every
 * stco and co64 entry, and writes ftyp, moov and the bytes in between. faststartFile opens both
 * files around that call, closes them, and deletes the output when conversion fails or returns
 * false.
 */
package jalsazo.camvideo.live.lib_commons.helper.video;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public final class Mp4QuickStart {
   /**
    * Each atom tag is compared as a big-endian int against the type field of a header. The header
    * walk accepts only the types A to H plus moov and ftyp at top level.
    */
   public static final int topLevelAtomKindA;
   public static final int topLevelAtomKindB;
   public static final int topLevelAtomKindC;
   public static final int moovAtomType;
   public static final int topLevelAtomKindD;
   public static final int topLevelAtomKindE;
   public static final int topLevelAtomKindF;
   public static final int topLevelAtomKindG;
   public static final int ftypAtomType;
   public static final int topLevelAtomKindH;
   /**
    * Compared with the int at byte 12 of the moov buffer, which is the type field of moov's first
    * child (moov header 0-7, child size 8-11, child type 12-15).
    */
   public static final int compressedMoovAtomType;
   /**
    * The entries of a matching table are shifted by the moov size: 4-byte entries for stco and
    * 8-byte entries for co64.
    */
   public static final int stcoAtomType;
   public static final int co64AtomType;

   // Copies the source with its trailing moov atom placed in front of the media data,
   // shifting every chunk offset by the size of the moov atom.
   public static boolean moveMoovAtomFront(FileChannel sourceChannel, FileChannel destinationChannel) throws IOException, MalformedFileException, UnsupportedFileException {
      // After the loop, atomLength and atomType still hold the last header read, and that header
      // must describe the moov atom.
      long atomLength = 0L;
      int atomType = 0;
      // Reused for every 8-byte header: a 4-byte size followed by a 4-byte type, both big-endian.
      ByteBuffer cachedAtomHeader = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
      // Stays 0 when there is no ftyp atom, so the final copy then starts at byte 0. ftypAtomBytes
      // stays null in that case.
      long ftypAtomEnd = 0L;
      ByteBuffer ftypAtomBytes = null;

      while(true) {
         ((Buffer) cachedAtomHeader).clear();
         // A short read at end of file is the normal way out of the loop once the last atom has
         // been skipped.
         int bytesRead = sourceChannel.read(cachedAtomHeader);
         ((Buffer) cachedAtomHeader).flip();
         if (bytesRead != cachedAtomHeader.capacity()) {
            break;
         }

         // Masking reads the size as unsigned, so 0xFFFFFFF0 gives 4294967280 rather than -16.
         atomLength = (long)cachedAtomHeader.getInt() & 4294967295L;
         atomType = cachedAtomHeader.getInt();
         if (atomType == ftypAtomType) {
            // ftyp is buffered whole so it can be written first. toInt32 throws if its size does
            // not fit in an int.
            int ftypAtomSize = toInt32(atomLength);
            ByteBuffer bytes = ByteBuffer.allocate(ftypAtomSize).order(ByteOrder.BIG_ENDIAN);
            ((Buffer) cachedAtomHeader).rewind();
            bytes.put(cachedAtomHeader);
            // The header is already in the buffer, so a 24-byte ftyp needs 16 more bytes. A
            // shorter read ends the walk with atomType still set to ftyp, which makes the method
            // return false.
            int bytesLeft = ftypAtomSize - cachedAtomHeader.capacity();
            int read = sourceChannel.read(bytes);
            if (read < bytesLeft) {
               break;
            }

            ((Buffer) bytes).flip();
            ftypAtomBytes = bytes;
            // A later ftyp atom would replace the earlier buffer and end position.
            ftypAtomEnd = sourceChannel.position();
         } else if (atomLength == 1L) {
            ((Buffer) cachedAtomHeader).clear();
            ((Buffer) cachedAtomHeader).clear();
            // A size field of 1 means the real 64-bit size follows in the next 8 bytes.
            bytesRead = sourceChannel.read(cachedAtomHeader);
            ((Buffer) cachedAtomHeader).flip();
            if (bytesRead != cachedAtomHeader.capacity()) {
               break;
            }

            atomLength = cachedAtomHeader.getLong();
            // A negative value means the size is at least 2^63, which a long cannot hold.
            if (atomLength < 0L) {
               String message = "".concat("nt64 value is too large");
               throw new UnsupportedFileException(message);
            }

            // The position is already 16 bytes past the atom start (8 header bytes plus 8 size
            // bytes), so a 100-byte atom skips 84 more.
            sourceChannel.position(sourceChannel.position() + atomLength - 16L);
         } else {
            sourceChannel.position(sourceChannel.position() + atomLength - 8L);
         }

         // Any other type ends the walk. atomType is then not moov, so the method returns false
         // without writing.
         if (atomType != topLevelAtomKindA && atomType != topLevelAtomKindB && atomType != topLevelAtomKindC && atomType != moovAtomType && atomType != topLevelAtomKindD && atomType != topLevelAtomKindE && atomType != topLevelAtomKindF && atomType != topLevelAtomKindG && atomType != topLevelAtomKindH && atomType != ftypAtomType) {
            String message = "countered non-QT top-level atom (is this a QuickTime file?)en".substring(0, 59);
            "countered non-QT top-level atom (is this a QuickTime file?)en".substring(59, 61).concat(message);
            break;
         }

         // A size below 8 cannot even cover the header, so the walk stops here.
         if (atomLength < 8L) {
            break;
         }
      }

      if (atomType != moovAtomType) {
         String message = "st atom in file was not a moov atomla".substring(0, 35);
         "st atom in file was not a moov atomla".substring(35, 37).concat(message);
         return false;
      }

      // moov must occupy the last bytes of the file. For example, a 10,000-byte file with a
      // 1,200-byte moov gives moovAtomStart 8,800, and every media offset grows by 1,200 because
      // moov is inserted before that data.
      int moovAtomSize = toInt32(atomLength);
      long length = sourceChannel.size();
      long delta = (long)moovAtomSize;
      long moovAtomStart = length - delta;
      ByteBuffer moovAtomBytes = ByteBuffer.allocate(moovAtomSize).order(ByteOrder.BIG_ENDIAN);
      ((Buffer) moovAtomBytes).clear();
      // A positional read, so the channel position does not move.
      int moovBytesRead = sourceChannel.read(moovAtomBytes, moovAtomStart);
      ((Buffer) moovAtomBytes).flip();
      if (moovBytesRead != moovAtomBytes.capacity()) {
         String message = "iled to read moov atomfa".substring(0, 22);
         String fullMessage = "iled to read moov atomfa".substring(22, 24).concat(message);
         throw new MalformedFileException(fullMessage);
      }

      if (moovAtomBytes.getInt(12) == compressedMoovAtomType) {
         String message = "is utility does not support compressed moov atoms yetth".substring(0, 53);
         String fullMessage = "is utility does not support compressed moov atoms yetth".substring(53, 55).concat(message);
         throw new UnsupportedFileException(fullMessage);
      }

      // The scan moves through moov one byte at a time and treats a stco or co64 tag found four
      // bytes ahead as a table header. After a table is patched, the position sits just past its
      // last entry and the scan resumes from there.
      while (moovAtomBytes.remaining() >= 8) {
         int atomStart = moovAtomBytes.position();
         int innerAtomType = moovAtomBytes.getInt(atomStart + 4);
         if (innerAtomType != stcoAtomType && innerAtomType != co64AtomType) {
            ((Buffer) moovAtomBytes).position(moovAtomBytes.position() + 1);
            continue;
         }

         // The table's unsigned size must fit in the bytes left from its start.
         if ((moovAtomBytes.getInt(atomStart) & 4294967295L) > (long)moovAtomBytes.remaining()) {
            String message = "d atom sizeba".substring(0, 11);
            String fullMessage = "d atom sizeba".substring(11, 13).concat(message);
            throw new MalformedFileException(fullMessage);
         }

         ((Buffer) moovAtomBytes).position(atomStart + 12);
         if (moovAtomBytes.remaining() < 4) {
            String message = "lformed atomma".substring(0, 12);
            String fullMessage = "lformed atomma".substring(12, 14).concat(message);
            throw new MalformedFileException(fullMessage);
         }

         // This relative read leaves the position on the first entry.
         int entryCount = moovAtomBytes.getInt();
         if (entryCount < 0) {
            String message = "".concat("nt32 value is too large");
            throw new UnsupportedFileException(message);
         }

         if (innerAtomType == stcoAtomType) {
            String message = "tching stco atom...pa".substring(0, 19);
            "tching stco atom...pa".substring(19, 21).concat(message);
            if (moovAtomBytes.remaining() < entryCount * 4) {
               String sizeMessage = "d atom size/element countba".substring(0, 25);
               String fullMessage = "d atom size/element countba".substring(25, 27).concat(sizeMessage);
               throw new MalformedFileException(fullMessage);
            }

            // Each entry is read at the current position and then overwritten by a relative put,
            // which moves the position 4 bytes to the next entry.
            for (int entry = 0; entry < entryCount; ++entry) {
               int offset = moovAtomBytes.getInt(moovAtomBytes.position());
               int newVal = offset + moovAtomSize;
               // This catches a sum that wraps past 2^32. For example, offset 0xFFFFFF00 (signed
               // -256) plus a moov size of 512 gives 256, so the method throws. An offset below
               // 2^31 that grows past it turns negative, which is still the correct unsigned
               // value.
               if (offset < 0 && newVal >= 0) {
                  String overflowMessage = "is is bug in original qt-faststart.c: stco atom should be extended to co64 atom as new offset value overflows uint32, but is not implemented.Th"
                          .substring(0, 141);
                  String fullMessage = "is is bug in original qt-faststart.c: stco atom should be extended to co64 atom as new offset value overflows uint32, but is not implemented.Th"
                          .substring(141, 143).concat(overflowMessage);
                  throw new UnsupportedFileException(fullMessage);
               }

               moovAtomBytes.putInt(newVal);
            }
         } else if (innerAtomType == co64AtomType) {
            String message = "tching co64 atom...pa".substring(0, 19);
            "tching co64 atom...pa".substring(19, 21).concat(message);
            if (moovAtomBytes.remaining() < entryCount * 8) {
               String sizeMessage = "d atom size/element countba".substring(0, 25);
               String fullMessage = "d atom size/element countba".substring(25, 27).concat(sizeMessage);
               throw new MalformedFileException(fullMessage);
            }

            for (int entry = 0; entry < entryCount; ++entry) {
               // Each 64-bit entry is read in place and overwritten with delta added, and the put
               // moves on 8 bytes.
               moovAtomBytes.putLong(moovAtomBytes.getLong(moovAtomBytes.position()) + delta);
            }
         }
      }

      sourceChannel.position(ftypAtomEnd);
      if (ftypAtomBytes != null) {
         String message = "iting ftyp atom...wr".substring(0, 18);
         "iting ftyp atom...wr".substring(18, 20).concat(message);
         ((Buffer) ftypAtomBytes).rewind();
         // The output order is the ftyp atom if one was found, the patched moov, then the bytes
         // from ftypAtomEnd up to moovAtomStart.
         destinationChannel.write(ftypAtomBytes);
      }

      String writeMessage = "iting moov atom...wr".substring(0, 18);
      "iting moov atom...wr".substring(18, 20).concat(writeMessage);
      ((Buffer) moovAtomBytes).rewind();
      destinationChannel.write(moovAtomBytes);
      String copyMessage = "pying rest of file...co".substring(0, 21);
      "pying rest of file...co".substring(21, 23).concat(copyMessage);
      // transferTo takes its own start position, so the copy does not depend on the channel
      // position set above.
      sourceChannel.transferTo(ftypAtomEnd, moovAtomStart - ftypAtomEnd, destinationChannel);
      return true;
   }

   /**
    * Accepts values from 0 to Integer.MAX_VALUE. For example, 3,000,000,000 throws
    * UnsupportedFileException.
    */
   public static int toInt32(long value) throws UnsupportedFileException {
      if (value <= (long)Integer.MAX_VALUE && value >= 0L) {
         return (int)value;
      } else {
         int split = 25 - 2 % 25;
         String message = "nt32 value is too largeui".substring(0, split);
         String fullMessage = "nt32 value is too largeui".substring(split, 25).concat(message);
         throw new UnsupportedFileException(fullMessage);
      }
   }

   /**
    * Reads the first four bytes as a big-endian int, the same encoding the header loop uses for
    * type fields.
    */
   public static int readBigEndianInt(byte[] bytes) {
      return ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).getInt();
   }

   /**
    * Returns true only when the conversion succeeds. An Exception is printed and turned into
    * false, while an Error still escapes after the cleanup in the inner catch.
    */
   public static boolean faststartFile(String filePath, String newFilePath) {
      try {
         File source = new File(filePath);
         File dest = new File(newFilePath);
         FileInputStream input = null;
         FileOutputStream output = null;
         boolean result;
         try {
            input = new FileInputStream(source);
            FileChannel inputChannel = input.getChannel();
            output = new FileOutputStream(dest);
            result = moveMoovAtomFront(inputChannel, output.getChannel());
         } catch (Throwable e) {
            closeQuietly(input);
            closeQuietly(output);
            // Removes any partly written output before rethrowing.
            dest.delete();
            throw e;
         }

         closeQuietly(input);
         closeQuietly(output);
         if (!result) {
            // A false result writes nothing, but the FileOutputStream has already created the
            // file, so it is removed.
            dest.delete();
         }

         return result;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Ignores null and swallows IOException from close, so cleanup can run in error paths without
    * throwing.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            int split = 22 - 2 % 22;
            String message = "iled to close file: Fa".substring(0, split);
            "iled to close file: Fa".substring(split, 22).concat(message);
         }

      }
   }

   static {
      topLevelAtomKindA = readBigEndianInt(new byte[]{});
      topLevelAtomKindB = readBigEndianInt(new byte[]{});
      topLevelAtomKindC = readBigEndianInt(new byte[]{});
      moovAtomType = readBigEndianInt(new byte[]{});
      topLevelAtomKindD = readBigEndianInt(new byte[]{});
      topLevelAtomKindE = readBigEndianInt(new byte[]{});
      topLevelAtomKindF = readBigEndianInt(new byte[]{});
      topLevelAtomKindG = readBigEndianInt(new byte[]{});
      ftypAtomType = readBigEndianInt(new byte[]{});
      topLevelAtomKindH = readBigEndianInt(new byte[]{});
      compressedMoovAtomType = readBigEndianInt(new byte[]{});
      stcoAtomType = readBigEndianInt(new byte[]{});
      co64AtomType = readBigEndianInt(new byte[]{});
   }

   /**
    * Common base for the two failures. Unsupported covers 64-bit overflow, compressed moov,
    * negative counts and stco overflow. Malformed covers short moov reads and inconsistent sizes
    * or counts.
    */
   public static class QtFastStartException extends Exception {
      public QtFastStartException(String message) {
         super(message);
      }
   }

   public static class UnsupportedFileException extends QtFastStartException {
      public UnsupportedFileException(String message) {
         super(message);
      }
   }

   public static class MalformedFileException extends QtFastStartException {
      public MalformedFileException(String message) {
         super(message);
      }
   }
}
