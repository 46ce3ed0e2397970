/*
 * Carries a reply that has no content. It is constructed only through its Builder, either via the
 * companion invoke or via build. With no properties, the overrides of equals, hashCode and
 * toString look at the class alone, so all instances behave as one value.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataLakeOrganizationConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Creates the Builder, applies the block and builds in a single expression.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataLakeOrganizationConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataLakeOrganizationConfigurationResponse(")
        // Closes the empty list, so the output reads
        // "DeleteDataLakeOrganizationConfigurationResponse()".
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null and for any other class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteDataLakeOrganizationConfigurationResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDataLakeOrganizationConfigurationResponse) : this()

        /**
         * The only way to reach the private constructor from outside the class body.
         */
        @PublishedApi
        internal fun build(): DeleteDataLakeOrganizationConfigurationResponse = DeleteDataLakeOrganizationConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
