/*
 * Converts ChatMessage to and from protobuf wire format using proto3 rules. Scalar fields are
 * written only when they differ from their default, nested messages use their own ADAPTERs, images
 * are written as one field per element, and ext is written as map entries under tag 30.
 * encodedSize must count exactly what encode writes, and the reverse-writer encode emits the same
 * fields in the opposite order. Decoding gathers fields into locals and builds the message at the
 * end, keeping unrecognised tags and unknown enum numbers as unknown fields.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/**
 * The type URL and source path passed to the base class are each built by moving the literal's
 * final two characters to the front.
 */
class ChatMessageAdapter(
    encoding:FieldEncoding,
    kclass:KClass<ChatMessage>,
    syntax:Syntax,
):ProtoAdapter<ChatMessage>(
    encoding,
    kclass,
    "pe.googleapis.com/api.hiiu.Messagety".substring(34,36)+"pe.googleapis.com/api.hiiu.Messagety".substring(0,34),
    syntax,
    null,
    "i/room_msg.protoap".substring(16,18)+"i/room_msg.protoap".substring(0,16)
){
    // Adapter for the ext map, created on first use.
    val extAdapter = lazy{ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)}
    /**
     * Starts from the size of the preserved unknown bytes, then adds each field with its tag and
     * length. The default checks mirror encode, so a field skipped there must also be skipped
     * here, or an enclosing message's length prefix would be wrong.
     */
    override fun encodedSize(value:ChatMessage):Int{
        var size = value.unknownFields.size
        if(value.messageId!="") size += ProtoAdapter.STRING.encodedSizeWithTag(1,value.messageId)
        if(value.fromUser!=null) size += MessageUser.ADAPTER.encodedSizeWithTag(2,value.fromUser)
        if(value.msgType!=MsgType.MSG_TYPE_NONE) size += MsgType.ADAPTER.encodedSizeWithTag(3,value.msgType)
        if(value.strategyType!=MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) size += MessageStrategyType.ADAPTER.encodedSizeWithTag(4,value.strategyType)
        if(value.text!=null) size += TextSection.ADAPTER.encodedSizeWithTag(20,value.text)
        // An empty list or map contributes zero, so no emptiness check is needed before these two
        // lines.
        size += ImageSection.ADAPTER.asRepeated().encodedSizeWithTag(21,value.images)
        size += extAdapter.value.encodedSizeWithTag(30,value.ext)
        return size
    }
    /**
     * Fields are written in ascending tag order, with unknown bytes appended last, so re-encoding
     * a decoded message keeps fields this adapter doesn't recognise.
     */
    override fun encode(writer:ProtoWriter,value:ChatMessage){
        if(value.messageId!="") ProtoAdapter.STRING.encodeWithTag(writer,1,value.messageId)
        if(value.fromUser!=null) MessageUser.ADAPTER.encodeWithTag(writer,2,value.fromUser)
        if(value.msgType!=MsgType.MSG_TYPE_NONE) MsgType.ADAPTER.encodeWithTag(writer,3,value.msgType)
        if(value.strategyType!=MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) MessageStrategyType.ADAPTER.encodeWithTag(writer,4,value.strategyType)
        if(value.text!=null) TextSection.ADAPTER.encodeWithTag(writer,20,value.text)
        ImageSection.ADAPTER.asRepeated().encodeWithTag(writer,21,value.images)
        extAdapter.value.encodeWithTag(writer,30,value.ext)
        writer.writeBytes(value.unknownFields)
    }
    /**
     * ReverseProtoWriter fills its buffer from the end, so this writes unknown fields first and
     * then descending tags. The final bytes come out in the same order as the forward encode.
     */
    override fun encode(writer:ReverseProtoWriter,value:ChatMessage){
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer,30,value.ext)
        ImageSection.ADAPTER.asRepeated().encodeWithTag(writer,21,value.images)
        if(value.text!=null) TextSection.ADAPTER.encodeWithTag(writer,20,value.text)
        if(value.strategyType!=MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE) MessageStrategyType.ADAPTER.encodeWithTag(writer,4,value.strategyType)
        if(value.msgType!=MsgType.MSG_TYPE_NONE) MsgType.ADAPTER.encodeWithTag(writer,3,value.msgType)
        if(value.fromUser!=null) MessageUser.ADAPTER.encodeWithTag(writer,2,value.fromUser)
        if(value.messageId!="") ProtoAdapter.STRING.encodeWithTag(writer,1,value.messageId)
    }
    /**
     * Nested messages and every image are redacted through their own adapters, and unknown fields
     * are dropped. messageId, both enums and ext are kept unchanged.
     */
    override fun redact(value:ChatMessage):ChatMessage{
    	return value.copy(
    	    fromUser = value.fromUser?.let{MessageUser.ADAPTER.redact(it)},
    	    text = value.text?.let{TextSection.ADAPTER.redact(it)},
    	    images = value.images.redactElements(ImageSection.ADAPTER),
    	    unknownFields = ByteString.EMPTY
    	)
    }
    /**
     * Each local starts at its proto3 default, so a tag that never appears leaves that default.
     * nextTag returns -1 once this message's bytes are used up.
     */
    override fun decode(reader:ProtoReader):ChatMessage{
        var messageId:String = ""
        var fromUser:MessageUser? = null
        var msgType:MsgType = MsgType.MSG_TYPE_NONE
        var strategyType:MessageStrategyType = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE
        var text:TextSection? = null
        val images = mutableListOf<ImageSection>()
        val ext = mutableMapOf<String,String>()
        val token = reader.beginMessage()
        while(true){
            val tag = reader.nextTag()
            when(tag){
                -1 ->break
                // If a singular tag appears more than once, the later value replaces the earlier
                // one.
                1 ->messageId = ProtoAdapter.STRING.decode(reader)
                2 ->fromUser = MessageUser.ADAPTER.decode(reader)
                // An enum number with no matching constant leaves msgType at its default and is
                // stored as a varint unknown field, so it is written back on re-encode.
                3 ->try{
                    msgType = MsgType.ADAPTER.decode(reader)
                }catch(e:ProtoAdapter.EnumConstantNotFoundException){
                    reader.addUnknownField(tag,FieldEncoding.VARINT,e.value.toLong())
                }
                4 ->try{
                    strategyType = MessageStrategyType.ADAPTER.decode(reader)
                }catch(e:ProtoAdapter.EnumConstantNotFoundException){
                    reader.addUnknownField(tag,FieldEncoding.VARINT,e.value.toLong())
                }
                20 ->text = TextSection.ADAPTER.decode(reader)
                // Each tag-21 occurrence appends one image. Each tag-30 occurrence decodes as a
                // map and is merged in, so a repeated key keeps its last value.
                21 ->images.add(ImageSection.ADAPTER.decode(reader))
                30 ->ext.putAll(extAdapter.value.decode(reader))
                else ->reader.readUnknownField(tag)
            }
        }
        // endMessageAndGetUnknownFields returns the bytes that readUnknownField and
        // addUnknownField set aside while the loop ran.
        return ChatMessage(
            messageId,fromUser,msgType,strategyType,text,images,ext,reader.endMessageAndGetUnknownFields(token)
        )
    }
}
