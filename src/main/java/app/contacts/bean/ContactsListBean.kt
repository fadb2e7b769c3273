/*
 * Holds one contact entry as mutable fields: integer codes, nullable strings for names, ids and
 * photos, and Long times. Equality, hashing and copy cover every field.
 */
package app.contacts.bean

data class ContactsListBean(
    var age: Int,
    var albumStatus: Int,
    var car: Int,
    var customerRelation: Int,
    var dataUpdateState: Int,
    var education: Int,
    var frontPhoto: String?,
    var height: Int,
    var house: Int,
    var id: String?,
    var job: String?,
    var nickName: String?,
    var remarkName: String?,
    var salary: Int,
    var sex: Int,
    var targetCustomerId: String?,
    var time: Long,
    var onlineState: Int,
    var lastLoginTime: Long,
    var photo: String?,
    var grantCoverStatus: Int?,
    var chatStatus: Int?,
    var familyOrigin: Int
)
