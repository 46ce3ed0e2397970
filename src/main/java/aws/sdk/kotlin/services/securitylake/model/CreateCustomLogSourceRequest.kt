/*
 * A request to create a custom log source, made of an optional source name and version, an
 * optional list of event-class strings and an optional nested CustomLogSourceConfiguration, built
 * by running a block on a Builder. The nested configuration can be assigned directly, or built in
 * place with configuration { }, which passes the block to CustomLogSourceConfiguration's companion
 * invoke. equals needs the exact same class and all four fields equal, with configuration compared
 * by its own equals, and hashCode folds the same fields in declaration order.
 */
package aws.sdk.kotlin.services.securitylake.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCustomLogSourceRequest private constructor(builder: Builder) {
    public val configuration: CustomLogSourceConfiguration? = builder.configuration
    public val eventClasses: List<String>? = builder.eventClasses
    public val sourceName: String? = builder.sourceName
    public val sourceVersion: String? = builder.sourceVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCustomLogSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCustomLogSourceRequest(")
        append("configuration=$configuration,")
        append("eventClasses=$eventClasses,")
        append("sourceName=$sourceName,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked number: if only sourceName = s is set, the first two steps give 0, the third
        // gives hash(s), and the last gives 31 * hash(s).
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (eventClasses?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as CreateCustomLogSourceRequest
        if (configuration != other.configuration) return false
        // The eventClasses lists must hold the same strings in the same order, and null is not
        // equal to an empty list.
        if (eventClasses != other.eventClasses) return false
        if (sourceName != other.sourceName) return false
        if (sourceVersion != other.sourceVersion) return false
        return true
    }

    /**
     * Example: copy { sourceVersion = "2" } keeps configuration, eventClasses and sourceName and
     * replaces only the version.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateCustomLogSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: CustomLogSourceConfiguration? = null
        public var eventClasses: List<String>? = null
        public var sourceName: String? = null
        public var sourceVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateCustomLogSourceRequest) : this() {
            this.configuration = x.configuration
            this.eventClasses = x.eventClasses
            this.sourceName = x.sourceName
            this.sourceVersion = x.sourceVersion
        }

        // Each call assigns a newly built configuration, replacing whatever the field held before,
        // including a value copied in by copy.
        public fun configuration(block: CustomLogSourceConfiguration.Builder.() -> Unit) {
            this.configuration = CustomLogSourceConfiguration.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateCustomLogSourceRequest = CreateCustomLogSourceRequest(this)

        // Makes no change to any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
