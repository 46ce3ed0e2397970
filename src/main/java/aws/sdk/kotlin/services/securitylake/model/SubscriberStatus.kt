/*
 * Maps a subscriber status between its wire string and a closed set of typed cases, without
 * failing on strings it has not seen before. fromValue picks a case by exact, case-sensitive match
 * and falls back to SdkUnknown for anything else. Each case's value holds the wire string back,
 * while toString gives a readable name. values() lists only the four known cases and never
 * includes SdkUnknown.
 */
package aws.sdk.kotlin.services.securitylake.model

public sealed class SubscriberStatus {
    public abstract val value: kotlin.String

    public object Active : aws.sdk.kotlin.services.securitylake.model.SubscriberStatus() {
        public override val value: kotlin.String = "ACTIVE"

        public override fun toString(): kotlin.String = "Active"
    }

    public object Deactivated : aws.sdk.kotlin.services.securitylake.model.SubscriberStatus() {
        public override val value: kotlin.String = "DEACTIVATED"

        public override fun toString(): kotlin.String = "Deactivated"
    }

    public object Pending : aws.sdk.kotlin.services.securitylake.model.SubscriberStatus() {
        public override val value: kotlin.String = "PENDING"

        public override fun toString(): kotlin.String = "Pending"
    }

    public object Ready : aws.sdk.kotlin.services.securitylake.model.SubscriberStatus() {
        public override val value: kotlin.String = "READY"

        public override fun toString(): kotlin.String = "Ready"
    }

    /**
     * Keeps any string that fromValue does not recognise. For example, fromValue("active") gives
     * SdkUnknown("active") because matching is case-sensitive. As a data class, two instances
     * holding the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.securitylake.model.SubscriberStatus() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): SubscriberStatus = when (value) {
            "ACTIVE" -> Active
            "DEACTIVATED" -> Deactivated
            "PENDING" -> Pending
            "READY" -> Ready
            else -> SdkUnknown(value)
        }

        public fun values(): List<SubscriberStatus> = values

        private val values: List<SubscriberStatus> by lazy { listOf(Active, Deactivated, Pending, Ready) }
    }
}
