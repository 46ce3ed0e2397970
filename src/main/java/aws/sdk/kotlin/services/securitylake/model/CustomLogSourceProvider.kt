/*
 * Immutable value with an optional location and an optional role ARN, made by applying a DSL block
 * to a Builder and calling build. It can also be made by copy, which preloads a Builder with this
 * object's fields before the block runs. Neither field is validated.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomLogSourceProvider private constructor(builder: Builder) {
    public val location: String? = builder.location
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomLogSourceProvider = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomLogSourceProvider(")
        append("location=$location,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, location null and a roleArn with hash 5 give 31*0+5 = 5, the same hash as
        // any other instance with those values.
        var result = location?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CustomLogSourceProvider
        if (location != other.location) return false
        if (roleArn != other.roleArn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CustomLogSourceProvider = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var location: String? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CustomLogSourceProvider) : this() {
            this.location = x.location
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): CustomLogSourceProvider = CustomLogSourceProvider(this)

        // Leaves both fields untouched, so a null location or roleArn survives to build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
