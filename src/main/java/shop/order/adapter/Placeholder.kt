/*
 * Placeholder declares no members.
 */
package shop.order.adapter

class Placeholder {
}
