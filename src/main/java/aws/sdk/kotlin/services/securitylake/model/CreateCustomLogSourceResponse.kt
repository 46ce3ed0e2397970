/*
 * A response that holds one optional CustomLogSourceResource for the created source, built by
 * running a block on a Builder. The nested resource can be assigned directly or built in place
 * with source { }, which passes the block to CustomLogSourceResource's companion invoke. Equality
 * and hashing depend only on that one field.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCustomLogSourceResponse private constructor(builder: Builder) {
    public val source: CustomLogSourceResource? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCustomLogSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCustomLogSourceResponse(")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing source hashes to 0. Otherwise the resource's own hashCode is used.
        var result = source?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateCustomLogSourceResponse
        if (source != other.source) return false
        return true
    }

    /**
     * Example: copy { source = null } returns a response with no source and leaves this one
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateCustomLogSourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var source: CustomLogSourceResource? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateCustomLogSourceResponse) : this() {
            this.source = x.source
        }

        // Assigns a newly built resource, replacing any earlier value of source.
        public fun source(block: CustomLogSourceResource.Builder.() -> Unit) {
            this.source = CustomLogSourceResource.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateCustomLogSourceResponse = CreateCustomLogSourceResponse(this)

        // Returns the builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
