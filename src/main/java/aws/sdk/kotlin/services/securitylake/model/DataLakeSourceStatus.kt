/*
 * Immutable pair of an optional resource string and an optional SourceCollectionStatus, built by
 * applying a DSL block to a Builder and calling build. copy creates a Builder from this object's
 * two fields, runs the block and builds a new object, leaving this one unchanged.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeSourceStatus private constructor(builder: Builder) {
    public val resource: String? = builder.resource
    public val status: SourceCollectionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeSourceStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeSourceStatus(")
        append("resource=$resource,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resource?.hashCode() ?: 0
        // Combines as 31*h(resource) + h(status) with nulls as 0, so resource null and status null
        // yield 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DataLakeSourceStatus
        if (resource != other.resource) return false
        if (status != other.status) return false
        return true
    }

    /**
     * With the default empty block, copy() returns an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DataLakeSourceStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resource: String? = null
        public var status: SourceCollectionStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataLakeSourceStatus) : this() {
            this.resource = x.resource
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DataLakeSourceStatus = DataLakeSourceStatus(this)

        // No defaults are applied, so both fields may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
