/*
 * Describes one account and region pairing, together with the LogSourceResource entries attached
 * to it, as an immutable value. ListLogSourcesResponse holds these in its sources list. Values
 * pass from a Builder at build time, and copy feeds them back into a Builder for modification.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogSource private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val region: String? = builder.region
    public val sources: List<LogSourceResource>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogSource(")
        append("account=$account,")
        append("region=$region,")
        append("sources=$sources")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines account, region and sources in that order. Example: account hash 1, region hash
        // 2 and sources null give 1, then 31+2=33, then 33*31=1023.
        var result = account?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as LogSource
        if (account != other.account) return false
        if (region != other.region) return false
        // Comparing sources follows the data-class equality of the sealed variants for each
        // element.
        if (sources != other.sources) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LogSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null
        public var region: String? = null
        public var sources: List<LogSourceResource>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LogSource) : this() {
            this.account = x.account
            this.region = x.region
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): LogSource = LogSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
