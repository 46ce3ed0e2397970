/*
 * Holds an empty result with no properties, built through the companion invoke, which fills and
 * builds a new Builder. Since there is no state, any two instances compare equal and hash alike.
 * The text form is just the type name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDataLakeOrganizationConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataLakeOrganizationConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // With nothing to print between the two appends, the result is always
        // "CreateDataLakeOrganizationConfigurationResponse()".
        append("CreateDataLakeOrganizationConfigurationResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or a value of a different class returns false here before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as CreateDataLakeOrganizationConfigurationResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDataLakeOrganizationConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): CreateDataLakeOrganizationConfigurationResponse = CreateDataLakeOrganizationConfigurationResponse(this)

        /**
         * Returns this builder unchanged, because there are no fields to adjust.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
