/*
 * Maps the service's access-type strings to a small closed set of Kotlin objects, with SdkUnknown
 * keeping any other string so that its value still holds the original text. fromValue does the
 * lookup, and values lists only the known objects.
 */
package aws.sdk.kotlin.services.securitylake.model

public sealed class AccessType {
    public abstract val value: kotlin.String

    public object Lakeformation : aws.sdk.kotlin.services.securitylake.model.AccessType() {
        public override val value: kotlin.String = "LAKEFORMATION"

        /**
         * toString gives the Kotlin name, not the wire string: this prints "Lakeformation" while
         * value is "LAKEFORMATION".
         */
        public override fun toString(): kotlin.String = "Lakeformation"
    }

    public object S3 : aws.sdk.kotlin.services.securitylake.model.AccessType() {
        public override val value: kotlin.String = "S3"

        public override fun toString(): kotlin.String = "S3"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.securitylake.model.AccessType() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "s3" becomes SdkUnknown("s3"), not S3.
         */
        public fun fromValue(value: kotlin.String): AccessType = when (value) {
            "LAKEFORMATION" -> Lakeformation
            "S3" -> S3
            else -> SdkUnknown(value)
        }

        public fun values(): List<AccessType> = values

        /**
         * SdkUnknown is never in this list.
         */
        private val values: List<AccessType> by lazy { listOf(Lakeformation, S3) }
    }
}
