/*
 * Models a configuration with no fields, created via the companion invoke and a Builder that has
 * nothing to set; it is what NotificationConfiguration.SqsNotificationConfiguration wraps.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SqsNotificationConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SqsNotificationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SqsNotificationConfiguration(")
        append(")")
    }

    override fun hashCode(): Int {
        // All instances share the class hash and equals accepts any two of them, so they behave as
        // interchangeable values.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SqsNotificationConfiguration
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        /**
         * Takes an instance but reads nothing from it, since there are no fields to carry over.
         */
        @PublishedApi
        internal constructor(x: SqsNotificationConfiguration) : this()

        @PublishedApi
        internal fun build(): SqsNotificationConfiguration = SqsNotificationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
