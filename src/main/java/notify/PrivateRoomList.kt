/*
 * Holds a protobuf list response: an optional Page plus a repeated list of PrivateRoomInfo2
 * entries, with unknown fields carried through. Its adapter is an anonymous ProtoAdapter in the
 * companion, built once and given to every instance through the Message constructor. Encoding
 * writes page under tag 1 only when it is present and writes one tag-2 field per room. Decoding
 * appends rooms in arrival order, and equals, hashCode and toString cover page, the room list and
 * unknown fields.
 */
package notify

import com.jalsazo.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import java.io.IOException
import java.util.ArrayList
import okio.ByteString

/**
 * page defaults to null, which the adapter skips entirely, and roomInfoList defaults to an empty
 * list, which encodes to nothing.
 */
class PrivateRoomList (
        @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
        )
        val page : Page? = null,
        roomInfoList : List<PrivateRoomInfo2> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
):Message<PrivateRoomList,Nothing>(ADAPTER, unknownFields){

    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "roomInfoList",
        schemaIndex = 1
    )
    /**
     * Copying the caller's list means later changes to that list don't reach this message. The
     * name argument is built by the same two-character swap as the toString labels.
     */
    val roomInfoList : List<PrivateRoomInfo2> = immutableCopyOf("om_info_listro".substring(12, 14) + "om_info_listro".substring(0, 12), roomInfoList)

    /**
     * Unknown fields are compared first. Room lists must match in both content and order.
     */
    override fun equals(other:Any?): Boolean{
        if (other === this) return true
        if (other !is PrivateRoomList) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (roomInfoList != other.roomInfoList) return false
        return true
    }
    /**
     * Cached the same way as ChatMessage.hashCode and computed only while the stored value is 0.
     * For example, an unknownFields hash of 5, a null page and a list hash of 2 give (5*37+0)*37+2
     * = 6847.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            result = result * 37 + roomInfoList.hashCode()
            hashCode = result
        }
        return result
    }
    /**
     * Always throws AssertionError, because this message has no builder type.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
    )
    // Labels are stored with their first two characters moved to the end.
    override fun toString(): String = ArrayList<String>().apply{
        // Both entries are optional, so an empty message prints only the prefix and the closing
        // brace.
        if(page!=null) add("ge=pa".substring(3, 5) + "ge=pa".substring(0,3) + page)
        if(roomInfoList.isNotEmpty()) add("om_info_list=ro".substring(13, 15) + "om_info_list=ro".substring(0,13) + roomInfoList)
    }.joinToString(
            separator = ", ",
            prefix = "stRsp{Li".substring(6, 8)+"stRsp{Li".substring(0, 6),
            postfix = "}"
    )
    companion object{
        @JvmField
        val ADAPTER:ProtoAdapter<PrivateRoomList> = object:ProtoAdapter<PrivateRoomList>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomList::class,
            "ty" + "pe.googleapis.com/api.hiiu.ListRsp",
            Syntax.PROTO_3,
            null,
            "ap" + "i/private_room.proto"
        ){
            // Adds page only when it is present, plus the repeated rooms, which add zero when the
            // list is empty. The total must match what encode writes byte for byte.
            override fun encodedSize(value: PrivateRoomList): Int {
            	var size = value.unknownFields.size
                if(value.page!=null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                size += PrivateRoomInfo2.ADAPTER.asRepeated().encodedSizeWithTag(2, value.roomInfoList)
                return size
            }

            // Writes ascending tags, then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: PrivateRoomList) {
                if(value.page!=null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                PrivateRoomInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.roomInfoList)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the order is the mirror of the forward
            // encode: unknown bytes, then rooms, then page.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomList) {
                writer.writeBytes(value.unknownFields)
                PrivateRoomInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.roomInfoList)
                if(value.page!=null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            // A repeated tag 1 replaces page, and each tag-2 field appends one room. Any other tag
            // is kept as an unknown field.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): PrivateRoomList {
                var page : Page? = null
                val roomInfoList = mutableListOf<PrivateRoomInfo2>()
                val token = reader.beginMessage()
                while(true){
                    val tag = reader.nextTag()
                    when(tag){
                        -1 ->break
                        1 ->page = Page.ADAPTER.decode(reader)
                        2 ->roomInfoList.add(PrivateRoomInfo2.ADAPTER.decode(reader))
                        else ->reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomList(page, roomInfoList, reader.endMessageAndGetUnknownFields(token))
            }
            // Builds a new instance with page and every room redacted through their own adapters,
            // and drops unknown fields.
            override fun redact(value: PrivateRoomList): PrivateRoomList  {
            	return PrivateRoomList(
            	    page = value.page?.let { Page.ADAPTER.redact(it) },
            	    roomInfoList = value.roomInfoList.redactElements(PrivateRoomInfo2.ADAPTER),
            	    unknownFields = ByteString.EMPTY
            	)
            }
        }
        private const val serialVersionUID:Long = 0L
    }
}
