/*
 * Maps the integer status codes carried in protobuf messages to named constants and back. Each
 * constant keeps its wire number in value. The companion's ADAPTER hands number-to-constant lookup
 * to fromValue, so every constant needs a matching branch there. Numbers run from 0 for success,
 * through a block starting at 10000, to a second block starting at 10500.
 */
package com.jalsazo.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * value is the number on the wire, not the ordinal: CODE_SERVER_ERROR has ordinal 1 but value
 * 10000.
 */
enum class Code(override val value: Int) : WireEnum {
  /**
   * proto: CODE_OK = 0;
   */
  CODE_OK(0),

  /**
   * proto: CODE_SERVER_ERROR = 10000;
   */
  CODE_SERVER_ERROR(10000),

  /**
   * proto: CODE_INVALID_PARAMETER = 10001;
   */
  CODE_INVALID_PARAMETER(10001),

  /**
   * proto: CODE_UNAUTH = 10002;
   */
  CODE_UNAUTH(10002),

  /**
   * proto: CODE_UNSUPPORT_VERSION = 10003;
   */
  CODE_UNSUPPORT_VERSION(10003),

  /**
   * proto: CODE_NOT_FOUND = 10004;
   */
  CODE_NOT_FOUND(10004),

  /**
   * proto: CODE_ALREADY_EXISTS = 10005;
   */
  CODE_ALREADY_EXISTS(10005),

  /**
   * proto: CODE_DUPLICATE_SEQID = 10006;
   */
  CODE_DUPLICATE_SEQID(10006),

  /**
   * proto: CODE_NOT_STARTED = 10007;
   */
  CODE_NOT_STARTED(10007),

  /**
   * proto: CODE_OVER = 10008;
   */
  CODE_OVER(10008),

  /**
   * proto: CODE_TOKEN_AGED = 10009
   */
  CODE_TOKEN_AGED(10009),

  /**
   * proto: CODE_BANNED = 10010;
   */
  CODE_BANNED(10010),

  /**
   * proto: CODE_APP_NOT_FOUND = 10500
   */
  CODE_APP_NOT_FOUND(10500),

  /**
   * proto: CODE_UNKNOW_CONTENT_TYPE = 10501
   */
  CODE_UNKNOW_CONTENT_TYPE(10501),

  /**
   * proto: CODE_ENCRYPT_KEY_AGED = 10502
   */
  CODE_ENCRYPT_KEY_AGED(10502),

  /**
   * proto: CODE_DECRYPT_FAIL = 10503
   */
  CODE_DECRYPT_FAIL(10503),

  /**
   * proto: CODE_BASE64_FAIL = 10504
   */
  CODE_BASE64_FAIL(10504),

  /**
   * proto: CODE_UNZIP_FAIL = 10505
   */
  CODE_UNZIP_FAIL(10505),

  /**
   * proto: CODE_DECODE_DATA_FAIL = 10506
   */
  CODE_DECODE_DATA_FAIL(10506),

  /**
   * proto: CODE_ENCODE_DATA_FAIL = 10507
   */
  CODE_ENCODE_DATA_FAIL(10507),
  ;

  companion object {
    /**
     * CODE_OK is the proto3 zero default. When fromValue returns null, decoding throws
     * EnumConstantNotFoundException, which a message decoder can catch and keep as an unknown
     * field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
      Code::class, 
      Syntax.PROTO_3, 
      CODE_OK
    ) {
      override fun fromValue(value: Int): Code? = Code.fromValue(value)
    }

    /**
     * Lookup is by exact wire number, so 10009 gives CODE_TOKEN_AGED. Gaps such as 10011 to 10499,
     * and negative numbers, give null rather than an exception.
     */
    @JvmStatic
    fun fromValue(value: Int): Code? = when (value) {
      0 -> CODE_OK
      10000 -> CODE_SERVER_ERROR
      10001 -> CODE_INVALID_PARAMETER
      10002 -> CODE_UNAUTH
      10003 -> CODE_UNSUPPORT_VERSION
      10004 -> CODE_NOT_FOUND
      10005 -> CODE_ALREADY_EXISTS
      10006 -> CODE_DUPLICATE_SEQID
      10007 -> CODE_NOT_STARTED
      10008 -> CODE_OVER
      10009 -> CODE_TOKEN_AGED
      10010 -> CODE_BANNED
      10500 -> CODE_APP_NOT_FOUND
      10501 -> CODE_UNKNOW_CONTENT_TYPE
      10502 -> CODE_ENCRYPT_KEY_AGED
      10503 -> CODE_DECRYPT_FAIL
      10504 -> CODE_BASE64_FAIL
      10505 -> CODE_UNZIP_FAIL
      10506 -> CODE_DECODE_DATA_FAIL
      10507 -> CODE_ENCODE_DATA_FAIL
      else -> null
    }
  }
}
