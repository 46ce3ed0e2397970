/*
 * Immutable request value carrying one optional list of DataLakeAutoEnableNewAccountConfiguration
 * entries, built through a Builder DSL or derived from an existing request by copy. Equality and
 * hash come from the list alone, compared element by element in order.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataLakeOrganizationConfigurationRequest private constructor(builder: Builder) {
    public val autoEnableNewAccount: List<DataLakeAutoEnableNewAccountConfiguration>? = builder.autoEnableNewAccount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataLakeOrganizationConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataLakeOrganizationConfigurationRequest(")
        append("autoEnableNewAccount=$autoEnableNewAccount")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 and an empty list to 1, and equals also treats null and empty as
        // different.
        var result = autoEnableNewAccount?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteDataLakeOrganizationConfigurationRequest
        if (autoEnableNewAccount != other.autoEnableNewAccount) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDataLakeOrganizationConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoEnableNewAccount: List<DataLakeAutoEnableNewAccountConfiguration>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteDataLakeOrganizationConfigurationRequest) : this() {
            // Shares the same list object with the source request rather than copying its
            // elements.
            this.autoEnableNewAccount = x.autoEnableNewAccount
        }

        @PublishedApi
        internal fun build(): DeleteDataLakeOrganizationConfigurationRequest = DeleteDataLakeOrganizationConfigurationRequest(this)

        // Returns this Builder unchanged, so a null list reaches build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
