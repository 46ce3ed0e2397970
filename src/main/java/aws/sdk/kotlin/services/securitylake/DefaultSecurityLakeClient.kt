package aws.sdk.kotlin.services.securitylake

/**
 * Internal, so only code in this module can read this version.
 */
internal const val ServiceApiVersion: String = "2018-05-10"
