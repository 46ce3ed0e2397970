package aws.sdk.kotlin.services.securitylake.model

public class GetDataLakeSourcesResponse private constructor(builder: Builder) {

    /**
     * The Amazon Resource Name (ARN) created by you to provide to the subscriber.
     */
    public val dataLakeArn: kotlin.String? = builder.dataLakeArn

    /**
     * The Amazon Security Lake sources for the specified accounts.
     */
    public val dataLakeSources: List<aws.sdk.kotlin.services.securitylake.model.DataLakeSource>? = builder.dataLakeSources

    /**
     * If nextToken is returned, there are more results available. You can call GetDataLakeSources again and use the token returned from this call to get the next page of results. Call the operation as many times as necessary until nextToken is no longer returned to get all the accounts that meet the request criteria.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Enables GetDataLakeSourcesResponse { ... } construction.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDataLakeSourcesResponse(")
        append("dataLakeArn=$dataLakeArn,")
        append("dataLakeSources=$dataLakeSources,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the same three fields that equals compares, in declaration order, so equal
        // instances hash equally. A null field counts as 0, so an all-null response hashes to 0.
        var result = dataLakeArn?.hashCode() ?: 0
        result = 31 * result + (dataLakeSources?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so the check stays symmetric and an instance of any
        // other class is never equal.
        if (other == null || this::class != other::class) return false

        other as GetDataLakeSourcesResponse

        if (dataLakeArn != other.dataLakeArn) return false
        if (dataLakeSources != other.dataLakeSources) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a Builder with this response's values, so the block sets only what changes. An empty
     * block yields an equal response that shares the same sources list reference.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        /**
         * The Amazon Resource Name (ARN) created by you to provide to the subscriber.
         */
        public var dataLakeArn: kotlin.String? = null

        /**
         * The Amazon Security Lake sources for the specified accounts.
         */
        public var dataLakeSources: List<aws.sdk.kotlin.services.securitylake.model.DataLakeSource>? = null

        /**
         * If nextToken is returned, there are more results available. You can call GetDataLakeSources again and use the token returned from this call to get the next page of results. Call the operation as many times as necessary until nextToken is no longer returned to get all the accounts that meet the request criteria.
         */
        public var nextToken: kotlin.String? = null

        // PublishedApi lets the public inline copy call these internal members from caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesResponse) : this() {
            this.dataLakeArn = x.dataLakeArn
            this.dataLakeSources = x.dataLakeSources
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesResponse = GetDataLakeSourcesResponse(this)

        internal fun correctErrors() = apply {  }
    }
}
