/*
 * Holds one required role ARN, and construction fails with IllegalArgumentException when the
 * Builder's roleArn is still null at build time.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomLogSourceCrawlerConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message, so invoke { } with no
     * roleArn throws instead of returning.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomLogSourceCrawlerConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomLogSourceCrawlerConfiguration(")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // No null branch is needed because roleArn is non-null once the object exists.
        var result = roleArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CustomLogSourceCrawlerConfiguration
        if (roleArn != other.roleArn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CustomLogSourceCrawlerConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CustomLogSourceCrawlerConfiguration) : this() {
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): CustomLogSourceCrawlerConfiguration = CustomLogSourceCrawlerConfiguration(this)

        internal fun correctErrors(): Builder {
            // Fills a missing roleArn with an empty string so a following build passes the
            // non-null check; a roleArn already set, empty or not, is left as is.
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
