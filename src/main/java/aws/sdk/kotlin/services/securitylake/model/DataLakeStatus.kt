/*
 * Wraps a status string: fromValue always yields an SdkUnknown holding the given text, and
 * values() returns an empty list created lazily on first use.
 */
package aws.sdk.kotlin.services.securitylake.model

public sealed class DataLakeStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.securitylake.model.DataLakeStatus() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DataLakeStatus = SdkUnknown(value)

        public fun values(): List<DataLakeStatus> = values

        private val values: List<DataLakeStatus> by lazy { emptyList<DataLakeStatus>() }
    }
}
