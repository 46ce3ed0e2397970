/*
 * An immutable name-and-version pair for a log source, built by running a block on a Builder.
 * Example.kt creates one with sourceName "CLOUD_TRAIL_MGMT" and sourceVersion "2.0" and wraps it
 * in LogSourceResource.AwsLogSource for a subscriber request. Equality and hashing use both
 * fields.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AwsLogSourceResource private constructor(builder: Builder) {
    public val sourceName: String? = builder.sourceName
    public val sourceVersion: String? = builder.sourceVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AwsLogSourceResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AwsLogSourceResource(")
        append("sourceName=$sourceName,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sourceName?.hashCode() ?: 0
        // Computed as 31 * hash(sourceName) + hash(sourceVersion), where a null counts as 0. Two
        // resources with only the same name set therefore hash alike.
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an AwsLogSourceResource can be equal. An AwsLogSourceConfiguration with the same
        // name and version is not.
        if (other == null || this::class != other::class) return false
        other as AwsLogSourceResource
        if (sourceName != other.sourceName) return false
        if (sourceVersion != other.sourceVersion) return false
        return true
    }

    /**
     * Example: copy { sourceVersion = "2.0" } keeps the name and replaces only the version.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AwsLogSourceResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sourceName: String? = null
        public var sourceVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AwsLogSourceResource) : this() {
            this.sourceName = x.sourceName
            this.sourceVersion = x.sourceVersion
        }

        @PublishedApi
        internal fun build(): AwsLogSourceResource = AwsLogSourceResource(this)

        // Makes no correction to the fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
