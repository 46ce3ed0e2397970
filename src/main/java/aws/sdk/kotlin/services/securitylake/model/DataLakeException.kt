/*
 * Immutable record of four optional fields (an exception text, a region, a remediation text and a
 * java.time.Instant timestamp), created through a Builder DSL. It is a plain value class, not a
 * Throwable, so it is carried as data rather than thrown. Equality compares all four fields, and
 * copy rebuilds from a Builder seeded with them.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeException private constructor(builder: Builder) {
    public val exception: String? = builder.exception
    public val region: String? = builder.region
    public val remediation: String? = builder.remediation
    /**
     * Compared in equals with Instant's own equality, which matches on the exact instant down to
     * the nanosecond.
     */
    public val timestamp: java.time.Instant? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeException(")
        append("exception=$exception,")
        append("region=$region,")
        append("remediation=$remediation,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // Four-step fold with multiplier 31: if only timestamp is set, the result stays 0 through
        // three steps and ends as h(timestamp).
        var result = exception?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (remediation?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DataLakeException
        if (exception != other.exception) return false
        if (region != other.region) return false
        if (remediation != other.remediation) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataLakeException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exception: String? = null
        public var region: String? = null
        public var remediation: String? = null
        public var timestamp: java.time.Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeException) : this() {
            this.exception = x.exception
            this.region = x.region
            this.remediation = x.remediation
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): DataLakeException = DataLakeException(this)

        // Returns the builder unchanged, so all four fields may remain null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
