/*
 * Stores one optional resourceArn as an immutable request value built through a Builder.
 * Construction reads the Builder's field once, so editing the builder after build leaves the
 * object unchanged. Copy starts a new Builder from the stored value.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceRequest(")
        // A missing ARN shows as resourceArn=null.
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    /**
     * Only resourceArn decides equality, and it is compared with String equals, so case
     * differences count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListTagsForResourceRequest
        if (resourceArn != other.resourceArn) return false
        return true
    }

    /**
     * Calling copy with no block returns an equal, separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
