package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Provides information about the HTTPS subscriber notification.</p>
 */
public class HttpsNotificationConfiguration private constructor(builder: Builder) {
    public companion object {
        /**
         * Builds through the DSL block. build() throws IllegalArgumentException when endpoint or
         * targetRoleArn is still null, because both are required.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.securitylake.model.HttpsNotificationConfiguration = Builder().apply(block).build()
    }

    /**
     * <p>The name of the API Key used for the authorization.</p>
     */
    public val authorizationApiKeyName: kotlin.String? = builder.authorizationApiKeyName
    /**
     * <p>The value of the API Key used for the authorization.</p>
     */
    public val authorizationApiKeyValue: kotlin.String? = builder.authorizationApiKeyValue
    /**
     * <p>The subscription endpoint in Security Lake.</p>
     */
    public val endpoint: kotlin.String = requireNotNull(builder.endpoint) { "A non-null value must be provided for endpoint" }
    /**
     * <p>The HTTPS method used for the subscription endpoint.</p>
     */
    public val httpMethod: aws.sdk.kotlin.services.securitylake.model.HttpMethod? = builder.httpMethod
    /**
     * <p>The Amazon Resource Name (ARN) of the target role.</p>
     */
    public val targetRoleArn: kotlin.String = requireNotNull(builder.targetRoleArn) { "A non-null value must be provided for targetRoleArn" }

    override fun toString(): kotlin.String = buildString {
        append("HttpsNotificationConfiguration(")
        append("authorizationApiKeyName=$authorizationApiKeyName,")
        // The API key value is replaced by a fixed marker so it never appears in printed output,
        // while equals and hashCode still compare it.
        append("authorizationApiKeyValue=*** Sensitive Data Redacted ***,")
        append("endpoint=$endpoint,")
        append("httpMethod=$httpMethod,")
        append("targetRoleArn=$targetRoleArn")
        append(")")
    }

    /**
     * Combines the same five fields that equals compares, multiplying by 31 at each step. A null
     * field contributes 0. Keep the field lists in step so equal objects hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = authorizationApiKeyName?.hashCode() ?: 0
        result = 31 * result + (authorizationApiKeyValue?.hashCode() ?: 0)
        result = 31 * result + (endpoint.hashCode())
        result = 31 * result + (httpMethod?.hashCode() ?: 0)
        result = 31 * result + (targetRoleArn.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as HttpsNotificationConfiguration

        if (authorizationApiKeyName != other.authorizationApiKeyName) return false
        if (authorizationApiKeyValue != other.authorizationApiKeyValue) return false
        if (endpoint != other.endpoint) return false
        if (httpMethod != other.httpMethod) return false
        if (targetRoleArn != other.targetRoleArn) return false

        return true
    }

    /**
     * Starts from this object's current values and lets the block override them. Because both
     * required fields already hold values, build() fails only if the block sets one of them to
     * null.
     */
    public inline fun copy(block: HttpsNotificationConfiguration.Builder.() -> kotlin.Unit = {}): HttpsNotificationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The name of the API Key used for the authorization.</p>
         */
        public var authorizationApiKeyName: kotlin.String? = null
        /**
         * <p>The value of the API Key used for the authorization.</p>
         */
        public var authorizationApiKeyValue: kotlin.String? = null
        /**
         * <p>The subscription endpoint in Security Lake.</p>
         */
        public var endpoint: kotlin.String? = null
        /**
         * <p>The HTTPS method used for the subscription endpoint.</p>
         */
        public var httpMethod: aws.sdk.kotlin.services.securitylake.model.HttpMethod? = null
        /**
         * <p>The Amazon Resource Name (ARN) of the target role.</p>
         */
        public var targetRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securitylake.model.HttpsNotificationConfiguration) : this() {
            this.authorizationApiKeyName = x.authorizationApiKeyName
            this.authorizationApiKeyValue = x.authorizationApiKeyValue
            this.endpoint = x.endpoint
            this.httpMethod = x.httpMethod
            this.targetRoleArn = x.targetRoleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securitylake.model.HttpsNotificationConfiguration = HttpsNotificationConfiguration(this)

        // Replaces missing required fields with empty strings so build() does not throw. The
        // optional fields stay null.
        internal fun correctErrors(): Builder {
            if (endpoint == null) endpoint = ""
            if (targetRoleArn == null) targetRoleArn = ""
            return this
        }
    }
}
