/*
 * Declares no members of its own, so it exposes only what BaseResp provides.
 */
package me.dradefen.client.entity.resp.v2;

public class RegistrationBillResp extends BaseResp {
}
