/*
 * Immutable holder of three optional ARN strings for a custom log source, created by running a DSL
 * block on a Builder and calling build. copy starts from a Builder filled with the current values,
 * so the block only needs to override what changes. No field is checked, so a Builder left empty
 * yields an object whose fields are all null.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomLogSourceAttributes private constructor(builder: Builder) {
    public val crawlerArn: String? = builder.crawlerArn
    public val databaseArn: String? = builder.databaseArn
    public val tableArn: String? = builder.tableArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomLogSourceAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomLogSourceAttributes(")
        append("crawlerArn=$crawlerArn,")
        append("databaseArn=$databaseArn,")
        append("tableArn=$tableArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds fields in declaration order with multiplier 31, a null counting as 0: with only
        // tableArn set, the result is 31*(31*0+0)+h(tableArn) = h(tableArn).
        var result = crawlerArn?.hashCode() ?: 0
        result = 31 * result + (databaseArn?.hashCode() ?: 0)
        result = 31 * result + (tableArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CustomLogSourceAttributes
        if (crawlerArn != other.crawlerArn) return false
        if (databaseArn != other.databaseArn) return false
        if (tableArn != other.tableArn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CustomLogSourceAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var crawlerArn: String? = null
        public var databaseArn: String? = null
        public var tableArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CustomLogSourceAttributes) : this() {
            this.crawlerArn = x.crawlerArn
            this.databaseArn = x.databaseArn
            this.tableArn = x.tableArn
        }

        @PublishedApi
        internal fun build(): CustomLogSourceAttributes = CustomLogSourceAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
