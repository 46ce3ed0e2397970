// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.text.encoding

public interface Encoding {
    public fun encode(decoded: String): String
}

/** Percent-encodes the UTF-8 bytes of every character outside the set that is left as it is. */
public class PercentEncoding private constructor(private val validChars: Set<Char>) : Encoding {
    override fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in validChars) append(char) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val unreserved = ('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')

        /** A path: unreserved characters, sub-delimiters, ':', '@' and '/' stay. */
        public val Path: PercentEncoding = PercentEncoding((unreserved + "!$&'()*+,;=:@/".toList()).toSet())

        /** One label of a path or query value: only unreserved characters stay. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(unreserved.toSet())
    }
}
