/*
 * A request that holds one optional list of DataLakeAutoEnableNewAccountConfiguration entries,
 * built by running a block on a Builder. Equality and hashing pass through to the list, and so to
 * each entry's equals and hashCode.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDataLakeOrganizationConfigurationRequest private constructor(builder: Builder) {
    public val autoEnableNewAccount: List<DataLakeAutoEnableNewAccountConfiguration>? = builder.autoEnableNewAccount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataLakeOrganizationConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDataLakeOrganizationConfigurationRequest(")
        append("autoEnableNewAccount=$autoEnableNewAccount")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list gives 0. Otherwise the list hash depends on both the entries and their
        // order.
        var result = autoEnableNewAccount?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateDataLakeOrganizationConfigurationRequest
        // Lists match only with equal entries in the same order, and an empty list is not equal to
        // null.
        if (autoEnableNewAccount != other.autoEnableNewAccount) return false
        return true
    }

    /**
     * Example: copy { autoEnableNewAccount = null } gives a request with no list, which is equal
     * to one built with an empty block.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateDataLakeOrganizationConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoEnableNewAccount: List<DataLakeAutoEnableNewAccountConfiguration>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateDataLakeOrganizationConfigurationRequest) : this() {
            // The same list object is taken over, so the copy and the source share it until the
            // block assigns a different one.
            this.autoEnableNewAccount = x.autoEnableNewAccount
        }

        @PublishedApi
        internal fun build(): CreateDataLakeOrganizationConfigurationRequest = CreateDataLakeOrganizationConfigurationRequest(this)

        // Returns the builder with nothing corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
