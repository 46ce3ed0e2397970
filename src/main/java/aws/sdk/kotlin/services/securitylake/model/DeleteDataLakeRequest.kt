/*
 * Holds an optional list of regions for a delete request as an immutable value. A mutable Builder
 * collects the value; the companion invoke and copy each run a caller block against a Builder and
 * then build a snapshot of it. Equality, hashing and the string form all derive from regions
 * alone.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataLakeRequest private constructor(builder: Builder) {
    public val regions: List<String>? = builder.regions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataLakeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataLakeRequest(")
        append("regions=$regions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = regions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteDataLakeRequest
        if (regions != other.regions) return false
        return true
    }

    /**
     * Starts a Builder preloaded with this object's regions, so a block that sets nothing yields
     * an equal but distinct instance; the list reference itself is shared, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDataLakeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var regions: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteDataLakeRequest) : this() {
            this.regions = x.regions
        }

        @PublishedApi
        internal fun build(): DeleteDataLakeRequest = DeleteDataLakeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
