/*
 * An immutable pair of an optional principal and an optional externalId, built by running a block
 * on a Builder. copy starts from a Builder seeded with both current values, so the block changes
 * only what it assigns. equals needs the same class and equal values in both fields, and hashCode
 * folds both fields, so equal instances hash alike.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AwsIdentity private constructor(builder: Builder) {
    public val externalId: String? = builder.externalId
    public val principal: String? = builder.principal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AwsIdentity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AwsIdentity(")
        append("externalId=$externalId,")
        append("principal=$principal")
        append(")")
    }

    override fun hashCode(): Int {
        var result = externalId?.hashCode() ?: 0
        // Worked number: the hash is 31 * hash(externalId) + hash(principal), and a null counts as
        // 0, so with both fields null the result is 0.
        result = 31 * result + (principal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AwsIdentity
        if (externalId != other.externalId) return false
        if (principal != other.principal) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AwsIdentity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalId: String? = null
        public var principal: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AwsIdentity) : this() {
            this.externalId = x.externalId
            this.principal = x.principal
        }

        @PublishedApi
        internal fun build(): AwsIdentity = AwsIdentity(this)

        // No field is adjusted, and the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
