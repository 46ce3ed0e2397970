/*
 * Collects the optional filters for a log source listing into an immutable value: accounts,
 * regions and LogSourceResource entries, along with maxResults and nextToken. All five fields are
 * read from the Builder once during construction. They are the only inputs to toString, equals and
 * hashCode, which visit them in the same fixed order. Copy seeds a Builder with every field so a
 * block can alter a subset.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLogSourcesRequest private constructor(builder: Builder) {
    public val accounts: List<String>? = builder.accounts
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val regions: List<String>? = builder.regions
    /**
     * Entries are sealed-class variants, so equality of this list depends on the data-class
     * equality of the AwsLogSource and CustomLogSource wrappers.
     */
    public val sources: List<LogSourceResource>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLogSourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLogSourcesRequest(")
        append("accounts=$accounts,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("regions=$regions,")
        append("sources=$sources")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow.
     * Example: accounts null and maxResults 2 give 2, then 62, 1922 and 59582 when the last three
     * fields are null.
     */
    override fun hashCode(): Int {
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListLogSourcesRequest
        if (accounts != other.accounts) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (regions != other.regions) return false
        if (sources != other.sources) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLogSourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accounts: List<String>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var regions: List<String>? = null
        public var sources: List<LogSourceResource>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLogSourcesRequest) : this() {
            this.accounts = x.accounts
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.regions = x.regions
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): ListLogSourcesRequest = ListLogSourcesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
