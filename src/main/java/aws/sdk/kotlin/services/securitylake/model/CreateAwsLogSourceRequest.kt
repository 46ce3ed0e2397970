/*
 * A request that holds one optional list of AwsLogSourceConfiguration entries, built by running a
 * block on a Builder. Equality and hashing pass through to the list, which in turn uses each
 * entry's own equals and hashCode.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAwsLogSourceRequest private constructor(builder: Builder) {
    public val sources: List<AwsLogSourceConfiguration>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAwsLogSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAwsLogSourceRequest(")
        append("sources=$sources")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list gives 0. Otherwise this is the list's hash, which depends on element order,
        // so the same entries in a different order generally hash differently.
        var result = sources?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateAwsLogSourceRequest
        // An empty list and a null list are not equal.
        if (sources != other.sources) return false
        return true
    }

    /**
     * Example: copy { sources = emptyList() } keeps nothing else, because sources is the only
     * field.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateAwsLogSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sources: List<AwsLogSourceConfiguration>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateAwsLogSourceRequest) : this() {
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): CreateAwsLogSourceRequest = CreateAwsLogSourceRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
