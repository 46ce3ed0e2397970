/*
 * Models a status as a closed set: three singleton known values, plus SdkUnknown, which keeps any
 * other wire string. fromValue maps a string to its case, and each case's value gives the string
 * back.
 */
package aws.sdk.kotlin.services.securitylake.model

public sealed class SourceCollectionStatus {
    public abstract val value: kotlin.String

    public object Collecting : aws.sdk.kotlin.services.securitylake.model.SourceCollectionStatus() {
        public override val value: kotlin.String = "COLLECTING"

        public override fun toString(): kotlin.String = "Collecting"
    }

    public object Misconfigured : aws.sdk.kotlin.services.securitylake.model.SourceCollectionStatus() {
        public override val value: kotlin.String = "MISCONFIGURED"

        public override fun toString(): kotlin.String = "Misconfigured"
    }

    public object NotCollecting : aws.sdk.kotlin.services.securitylake.model.SourceCollectionStatus() {
        public override val value: kotlin.String = "NOT_COLLECTING"

        public override fun toString(): kotlin.String = "NotCollecting"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.securitylake.model.SourceCollectionStatus() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("COLLECTING") returns Collecting, while
         * "collecting" yields SdkUnknown("collecting").
         */
        public fun fromValue(value: kotlin.String): SourceCollectionStatus = when (value) {
            "COLLECTING" -> Collecting
            "MISCONFIGURED" -> Misconfigured
            "NOT_COLLECTING" -> NotCollecting
            else -> SdkUnknown(value)
        }

        public fun values(): List<SourceCollectionStatus> = values

        /**
         * Built on first call and reused afterwards. SdkUnknown is left out, so the list always
         * holds the three known cases.
         */
        private val values: List<SourceCollectionStatus> by lazy { listOf(Collecting, Misconfigured, NotCollecting) }
    }
}
