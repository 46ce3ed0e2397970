/*
 * Holds one optional accountId as an immutable request value. The companion invoke runs a caller
 * block against a fresh Builder and builds. Copy runs the block against a Builder preloaded from
 * an instance, so RegisterDataLakeDelegatedAdministratorRequest { accountId = "x" }.copy { } is
 * equal to its source.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterDataLakeDelegatedAdministratorRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterDataLakeDelegatedAdministratorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterDataLakeDelegatedAdministratorRequest(")
        append("accountId=$accountId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is accountId's hash, or 0 when absent, which matches equals, since equals
        // compares only accountId.
        var result = accountId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RegisterDataLakeDelegatedAdministratorRequest
        if (accountId != other.accountId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RegisterDataLakeDelegatedAdministratorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null

        @PublishedApi
        internal constructor()
        // @PublishedApi lets the public inline copy, which is inlined into calling code, reach
        // this internal constructor.
        @PublishedApi
        internal constructor(x: RegisterDataLakeDelegatedAdministratorRequest) : this() {
            this.accountId = x.accountId
        }

        @PublishedApi
        internal fun build(): RegisterDataLakeDelegatedAdministratorRequest = RegisterDataLakeDelegatedAdministratorRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
