/*
 * Location holds three proto3 string fields (country code, country and city), and its companion
 * ADAPTER converts it to and from protobuf bytes. Instances are immutable, so copy builds a
 * changed instance, and equality, hashing and encoding all cover the three strings plus the
 * unknown-field bytes kept from decoding. Encoding skips empty strings, so an empty field and a
 * missing field both decode to "". encodedSize and both encode methods must list the same fields
 * under the same tags, or the length written ahead of a nested Location will not match its bytes.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Location(
	/** 国家代码 */
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		jsonName = "countryCode",
		schemaIndex = 0
	)
	val country_code: String = "",
	/** 国家 */
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 1
	)
	val country: String = "",
	/** 城市 */
	@field:WireField(
		tag = 6,
		adapter = "com.squareup.wire.ProtoAdapter#STRING",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 2
	)
	val city: String = "",
	unknownFields: ByteString = ByteString.EMPTY
) : Message<Location, Nothing>(ADAPTER, unknownFields) {
	/**
	 * Builders are unavailable here and this call unconditionally throws AssertionError, so use
	 * copy or the constructor to change values.
	 */
	override fun newBuilder(): Nothing = throw AssertionError(
		"Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
	)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is Location) return false
		// Unknown-field bytes count toward equality, so two locations with the same strings but
		// different unrecognised tags from the wire are unequal.
		return unknownFields == other.unknownFields
				&& country_code == other.country_code
				&& country == other.country
				&& city == other.city
	}

	override fun hashCode(): Int {
		// The hash is cached in the base-class field, and 0 means not yet computed, so a hash that
		// itself comes out as 0 is recomputed on every call.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// Each step multiplies the running value by 37 before adding the next field: with
			// unknownFields hash u this gives ((u*37 + country_code)*37 + country)*37 + city.
			result = result * 37 + country_code.hashCode()
			result = result * 37 + country.hashCode()
			result = result * 37 + city.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """country_code=${sanitize(country_code)}"""
		result += """country=${sanitize(country)}"""
		result += """city=${sanitize(city)}"""
		return result.joinToString(prefix = """Location{""", separator = ", ", postfix = "}")
	}

	fun copy(
		country_code: String = this.country_code,
		country: String = this.country,
		city: String = this.city,
		unknownFields: ByteString = this.unknownFields
	): Location = Location(country_code, country, city, unknownFields)

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<Location> = object : ProtoAdapter<Location>(
			FieldEncoding.LENGTH_DELIMITED, Location::class, "type.googleapis.com/comm.api.moment.Location", Syntax.PROTO_3, null, "protobuf/api/moment/moment-comm.proto"
		) {
			// Only non-empty strings count toward the size. For example, country_code "CN" adds
			// one key byte, one length byte and two data bytes, 4 in all, and the unknown fields
			// add their raw length.
			override fun encodedSize(value: Location): Int {
				var size = value.unknownFields.size
				if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
					value.country_code
				)
				if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
					value.country
				)
				if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.city)
				return size
			}

			// The forward writer emits tags in ascending order 1, 2, 6 and appends the unknown
			// bytes last.
			override fun encode(writer: ProtoWriter, value: Location) {
				if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
					value.country_code
				)
				if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
				if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.city)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, value: Location) {
				// ReverseProtoWriter fills its output from back to front, so writing the unknown
				// bytes first and tag 1 last gives the same layout as the forward encoder.
				writer.writeBytes(value.unknownFields)
				if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.city)
				if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
				if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
					value.country_code
				)
			}

			override fun decode(reader: ProtoReader): Location {
				// These "" defaults remain for any tag absent from the input, and if a tag
				// repeats, the last value read wins.
				var country_code: String = ""
				var country: String = ""
				var city: String = ""
				// forEachTag collects the bytes of every tag handed to readUnknownField, such as
				// tags 3 to 5. Those bytes become unknownFields and are written back out on
				// encode.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> country_code = ProtoAdapter.STRING.decode(reader)
						2 -> country = ProtoAdapter.STRING.decode(reader)
						6 -> city = ProtoAdapter.STRING.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return Location(
					country_code = country_code,
					country = country,
					city = city,
					unknownFields = unknownFields
				)
			}

			// Redaction keeps all three strings and clears only the unknown-field bytes.
			override fun redact(value: Location): Location = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}
	}
}
