/*
 * Pairs an optional nextToken with a list of LogSource records as an immutable value, assembled
 * through its Builder by the companion invoke or by copy. Two responses are equal only when the
 * token and the full list both match, with the list compared element by element through
 * LogSource.equals.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLogSourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val sources: List<LogSource>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLogSourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLogSourcesResponse(")
        append("nextToken=$nextToken,")
        append("sources=$sources")
        append(")")
    }

    override fun hashCode(): Int {
        // nextToken is the first term here, so its hash is multiplied by 31 before the hash of
        // sources is added; e.g. a token hash of 1 with sources null gives 31.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (sources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListLogSourcesResponse
        if (nextToken != other.nextToken) return false
        if (sources != other.sources) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLogSourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var sources: List<LogSource>? = null

        @PublishedApi
        internal constructor()
        // Copies both references from x so that copy starts from the current state.
        @PublishedApi
        internal constructor(x: ListLogSourcesResponse) : this() {
            this.nextToken = x.nextToken
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): ListLogSourcesResponse = ListLogSourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
