/*
 * Holds a document's type, file, member and timestamps as non-null strings.
 */
package model

class Document(
    val created_at: String,
    val document_type: String,
    val file: String,
    val id: String,
    val member: String,
    val name: String,
    val resource_uri: String,
    val updated_at: String
)
