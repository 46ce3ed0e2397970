/*
 * Immutable request value holding a source name and a source version, both nullable and unchecked
 * here, so a Builder left empty still builds. invoke applies a DSL block to a fresh Builder, and
 * copy applies it to a Builder preloaded with the current two values.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCustomLogSourceRequest private constructor(builder: Builder) {
    public val sourceName: String? = builder.sourceName
    public val sourceVersion: String? = builder.sourceVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteCustomLogSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCustomLogSourceRequest(")
        append("sourceName=$sourceName,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Two-field fold: a sourceName hash of 7 and a null sourceVersion give 31*7+0 = 217.
        var result = sourceName?.hashCode() ?: 0
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteCustomLogSourceRequest
        if (sourceName != other.sourceName) return false
        if (sourceVersion != other.sourceVersion) return false
        return true
    }

    /**
     * For example, copy { sourceVersion = null } keeps sourceName and clears only the version.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteCustomLogSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sourceName: String? = null
        public var sourceVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteCustomLogSourceRequest) : this() {
            this.sourceName = x.sourceName
            this.sourceVersion = x.sourceVersion
        }

        @PublishedApi
        internal fun build(): DeleteCustomLogSourceRequest = DeleteCustomLogSourceRequest(this)

        // Returns the builder as is, leaving a null sourceName or sourceVersion in place.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
