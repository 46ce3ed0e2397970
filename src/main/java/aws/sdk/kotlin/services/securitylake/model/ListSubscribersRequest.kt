/*
 * Holds the paging inputs maxResults and nextToken for a subscriber listing as an immutable value.
 * A Builder gathers them. The companion invoke applies a block to a fresh Builder, while copy
 * applies it to one preloaded from an existing request.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSubscribersRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSubscribersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSubscribersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults seeds the hash with its own value, or 0 when null; e.g. maxResults 10 and
        // nextToken null give 31*10+0 = 310.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListSubscribersRequest
        // Int? comparison treats null and 0 as different, even though both add 0 to the hash.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSubscribersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListSubscribersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSubscribersRequest = ListSubscribersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
