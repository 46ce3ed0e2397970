/*
 * Holds the optional paging values and region filter for listing data lake exceptions as an
 * immutable value. It is built by running a block on a Builder, and build passes that builder to
 * the private constructor. copy seeds a Builder from an existing request, so one field can change
 * while the others carry over. All three fields may be null, and equals, hashCode and toString
 * cover each of them.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDataLakeExceptionsRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securitylake.model.ListDataLakeExceptionsRequest = Builder().apply(block).build()
    }

    /**
     * Number of maximum results displayed
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Next token
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * List of data lake regions
     */
    public val regions: List<kotlin.String>? = builder.regions

    override fun toString(): kotlin.String = buildString {
        append("ListDataLakeExceptionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("regions=$regions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // maxResults is an Int, so it seeds the hash directly; for example, maxResults=10 with a
        // null token and null regions gives (31*10+0)*31+0 = 9610.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDataLakeExceptionsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // Lists compare by their elements, so two requests whose region lists hold the same values
        // in the same order are equal even when the list objects differ.
        if (regions != other.regions) return false

        return true
    }

    public inline fun copy(block: ListDataLakeExceptionsRequest.Builder.() -> kotlin.Unit = {}): ListDataLakeExceptionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Number of maximum results displayed
         */
        public var maxResults: kotlin.Int? = null
        /**
         * Next token
         */
        public var nextToken: kotlin.String? = null
        /**
         * List of data lake regions
         */
        public var regions: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securitylake.model.ListDataLakeExceptionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            // This assigns the same list reference as the source request; it does not make a new
            // list.
            this.regions = x.regions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securitylake.model.ListDataLakeExceptionsRequest = ListDataLakeExceptionsRequest(this)

        // Nothing is required, so no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
