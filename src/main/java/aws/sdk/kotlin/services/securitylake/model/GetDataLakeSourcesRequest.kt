/*
 * Bundles an optional account filter with the paging inputs maxResults and nextToken into an
 * immutable query value. Values go from a Builder into the object at build time. Copy reverses
 * that, seeding a Builder from an instance so a caller can change only nextToken while keeping the
 * rest.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataLakeSourcesRequest private constructor(builder: Builder) {
    public val accounts: List<String>? = builder.accounts
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDataLakeSourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDataLakeSourcesRequest(")
        append("accounts=$accounts,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and maxResults adds its numeric
     * value directly. Example: accounts null, maxResults 5 and nextToken null give 0, then
     * 31*0+5=5, then 31*5+0=155.
     */
    override fun hashCode(): Int {
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetDataLakeSourcesRequest
        // List equality is element-wise and order-sensitive, so listOf("a","b") differs from
        // listOf("b","a").
        if (accounts != other.accounts) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDataLakeSourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accounts: List<String>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetDataLakeSourcesRequest) : this() {
            this.accounts = x.accounts
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetDataLakeSourcesRequest = GetDataLakeSourcesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
