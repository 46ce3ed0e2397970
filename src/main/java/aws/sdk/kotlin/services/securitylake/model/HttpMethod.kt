/*
 * Maps wire strings for HTTP methods to typed values: POST and PUT get singleton objects, and any
 * other string is kept unchanged inside SdkUnknown so no value is lost.
 */
package aws.sdk.kotlin.services.securitylake.model

public sealed class HttpMethod {
    public abstract val value: kotlin.String

    public object Post : aws.sdk.kotlin.services.securitylake.model.HttpMethod() {
        public override val value: kotlin.String = "POST"

        public override fun toString(): kotlin.String = "Post"
    }

    public object Put : aws.sdk.kotlin.services.securitylake.model.HttpMethod() {
        public override val value: kotlin.String = "PUT"

        public override fun toString(): kotlin.String = "Put"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.securitylake.model.HttpMethod() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "post" becomes SdkUnknown("post") rather than
         * Post.
         */
        public fun fromValue(value: kotlin.String): HttpMethod = when (value) {
            "POST" -> Post
            "PUT" -> Put
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known singletons, never SdkUnknown values.
         */
        public fun values(): List<HttpMethod> = values

        // Built once on first use and shared by every call to values()
        private val values: List<HttpMethod> by lazy { listOf(Post, Put) }
    }
}
