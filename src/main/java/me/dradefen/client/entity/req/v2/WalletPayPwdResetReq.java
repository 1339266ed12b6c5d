/*
 * Declares no fields or methods, so an instance carries no data.
 */
package me.dradefen.client.entity.req.v2;

public class WalletPayPwdResetReq {

}
