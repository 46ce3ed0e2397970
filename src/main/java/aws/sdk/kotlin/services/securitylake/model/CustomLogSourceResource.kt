/*
 * Holds an immutable description of a custom log source, in which the attributes, provider, name
 * and version are all optional. Instances come only from the nested Builder. The companion invoke
 * runs a DSL block on a fresh Builder, and copy seeds a Builder from an existing instance. In both
 * cases build then reads the builder's four fields once into vals. equals, hashCode and toString
 * each walk the same four fields in the same order.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

class CustomLogSourceResource private constructor(builder: Builder) {
    val attributes: CustomLogSourceAttributes? = builder.attributes
    val provider: CustomLogSourceProvider? = builder.provider
    val sourceName: String? = builder.sourceName
    val sourceVersion: String? = builder.sourceVersion

    companion object {
        /**
         * Any field the block leaves unset stays null, so an empty block yields an instance where
         * every field is null.
         */
        operator fun invoke(block: Builder.() -> Unit): CustomLogSourceResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomLogSourceResource(")
        append("attributes=$attributes,")
        append("provider=$provider,")
        append("sourceName=$sourceName,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Nulls count as 0, so an instance with every field null hashes to 0.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomLogSourceResource

        if (attributes != other.attributes) return false
        if (provider != other.provider) return false
        if (sourceName != other.sourceName) return false
        if (sourceVersion != other.sourceVersion) return false

        return true
    }

    /**
     * Later changes to the builder don't affect this instance. With the default empty block, the
     * result equals this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CustomLogSourceResource = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var attributes: CustomLogSourceAttributes? = null
        var provider: CustomLogSourceProvider? = null
        var sourceName: String? = null
        var sourceVersion: String? = null

        fun attributes(block: CustomLogSourceAttributes.Builder.() -> Unit) {
            this.attributes = awsSdkKotlinServicesSecuritylakeModelCustomLogSourceAttributesDslBuilderRef.invoke(block)
        }

        fun provider(block: CustomLogSourceProvider.Builder.() -> Unit) {
            this.provider = awsSdkKotlinServicesSecuritylakeModelCustomLogSourceProviderDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): CustomLogSourceResource = CustomLogSourceResource(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomLogSourceResource) : this() {
            this.attributes = x.attributes
            this.provider = x.provider
            this.sourceName = x.sourceName
            this.sourceVersion = x.sourceVersion
        }

        // No field is required here, so no field needs a fallback before building and the builder
        // is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
