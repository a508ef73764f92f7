/*
 * Answers each named call by switching on the name, reading the JSON body with s/str (missing
 * fields read as "") and reading or changing the shared in-memory state from db(); failures are
 * thrown as Fail, which StubServer.handle turns into the returnCode/returnMessage envelope.
 * Nothing here locks on its own, so callers hold StubServer.LOCK, as handle does around call. The
 * token in "Token" is checked through acc (group token) or card (card token), both throwing -18000
 * when the session is unknown or past sessionEnd. Several flows need calls in order: an OTP from
 * OTPCreate or a recovery call must pass OTPVerify, which hands out a Reference that reference()
 * accepts only once, in PasswordReset, card activation or CreatePhone. Likewise, GiftPuchasing
 * stores a Pay under its request id, and GiftPay takes it, debits the credit through db.tx and
 * records a Cart.
 */
package com.t2p.developer.snp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.t2p.developer.snp.stubserver.Db.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.t2p.developer.snp.stubserver.Db.arr;
import static com.t2p.developer.snp.stubserver.Db.o;
import static com.t2p.developer.snp.stubserver.StubServer.*;

/**
 * Part of the stand-in for the app's backend server (see StubServer): the v1 calls that API/APIConnection makes, each
 * POST /v1/&lt;name&gt; with a JSON body, answered from the state in Db.
 */
class V1 {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] ADDRESS_KEYS = {"AddressType", "HouseNumber", "Building", "FloorNumber", "RoomNumber", "VillageNumber",
            "Village", "Alley", "Road", "SubDistrict", "District", "Province", "Zipcode"};

    /** Answers one call: a JsonObject envelope, or a String (raw HTML) or byte[] (PNG) where the app expects those. */
    static Object call(String name, JsonObject b) {
        Db db = db();
        String t = s(b, "Token");
        switch (name) {
        case "CheckAppVersion":
            return ok(o("IsForceUpdate", db.forceUpdate, "CurrentVersion", db.currentVersion, "Link", db.link));
        case "Login": {
            String u = s(b, "Username").replace("-", "");
            for (Acc a : db.accs)
                if ((a.hasPhone(u) || a.email.equalsIgnoreCase(u) || owns(a, u)) && a.password.equals(s(b, "Password")))
                    return ok(login(a, true));
            throw new Fail(-17010, "Incorrect user name or password.");
        }
        case "FacebookLogin":
            for (Acc a : db.accs) if (s(b, "FacebookToken").equals(a.fb)) return ok(login(a, true));
            throw new Fail(-17033, "This Facebook account is not linked to a member.");
        case "ValidatePIN": {
            Acc a = acc(t);
            if (!a.pin.equals(s(b, "PIN"))) throw new Fail(-17006, "Incorrect PIN.");
            return ok(login(a, false));
        }
        case "UpdateMobileToken": acc(t).mobileToken = s(b, "MobileToken"); return ok(null);
        case "CardGetWithToken":
            for (Acc a : db.accs) if (t.equals(a.groupToken)) return ok(login(acc(t), false));
            return ok(cardJson(card(t)));
        case "getSplashList": {
            Acc a = t.isEmpty() ? null : acc(t);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : db.splash) if (a == null || !a.seenNews.contains(str(n, "NewsID"))) l.add(n);
            return ok(arr(l));
        }
        case "GetTermAndCondition": return ok(o("Details", db.terms));
        case "PINRecovery": {
            Acc a = acc(t);
            return recovery(otp("PINRecovery", a.phone(), a));
        }
        case "PasswordRecovery": {
            String to = s(b, "SendTo").replace("-", "");
            for (Acc a : db.accs) {
                String type = s(b, "SendType");
                if (type.equals("cardnumber") ? owns(a, to) : type.equals("email") ? a.email.equalsIgnoreCase(to)
                        : to.equals(str(a.account, "IdentityNumber")))
                    return recovery(otp("PasswordRecovery", a.phone(), a));
            }
            throw new Fail(-17011, "No member was found with this information.");
        }
        case "PasswordReset": reference(s(b, "Reference"), "PasswordRecovery", null).acc.password = s(b, "NewPassword"); return ok(null);
        case "ForceUpdatePassword": { Acc a = acc(t); a.password = s(b, "NewPassword"); a.forcePassword = false; return ok(null); }
        case "ForceUpdatePIN": { Acc a = acc(t); a.pin = s(b, "NewPIN"); a.forcePin = false; return ok(null); }
        case "OTPCreate": {
            Otp p = otp(s(b, "Action"), s(b, "PhoneNumber"), null);
            return ok(o("Action", p.action, "OTPRef", p.ref, "Signature", p.sig));
        }
        case "OTPVerify": {
            for (Otp p : db.otps) {
                if (!p.ref.equals(s(b, "OTPRef")) || !p.sig.equals(s(b, "Signature")) || !p.action.equals(s(b, "Action"))
                        || !(p.token == null ? "" : p.token).equals(t)) continue;
                if (p.reference != null || p.end < now()) throw new Fail(-24008, "The OTP has expired. Please request a new one.");
                if (!p.code.equals(s(b, "OTP"))) throw new Fail(-24000, "The OTP is incorrect.");
                p.reference = Db.hex(20);
                if (p.action.equals("PINRecovery")) { p.acc.forcePin = true; p.acc.groupToken = null; }
                return ok(o("Reference", p.reference));
            }
            throw new Fail(-24001, "The OTP reference is not valid.");
        }
        case "CardValidate": {
            Card c = free(s(b, "CardNumber"));
            return ok(o("IsValidate", c.phone.equals(s(b, "PhoneNumber")), "MobilePhoneType", c.phoneType));
        }
        case "BirthdayValidate":
            if (!free(s(b, "CardNumber")).birthday.equals(s(b, "BirthDate"))) throw new Fail(-17021, "The birth date does not match the card.");
            return ok(null);
        case "CheckEmailIsAvailable":
            for (Acc a : db.accs) if (a.email.equalsIgnoreCase(s(b, "Email"))) throw new Fail(-17031, "This e-mail is already in use.");
            return ok(null);
        case "CheckFacebookAccountIsAvailable":
            for (Acc a : db.accs) if (s(b, "FacebookToken").equals(a.fb)) throw new Fail(-17032, "This Facebook account is already linked to a member.");
            return ok(null);
        case "IdnumberValidate": case "validatePassport": {
            boolean id = name.equals("IdnumberValidate");
            String no = s(b, id ? "IdentityNumber" : "PassportNumber").replace("-", "");
            if (id ? !validId(no) : no.indexOf(',') < 1) throw new Fail(-17040, "The number is not valid.");
            Acc self = t.isEmpty() ? null : card(t).owner;
            for (Acc a : db.accs)
                if (a != self && no.equalsIgnoreCase(a.account.get(id ? "IdentityNumber" : "PassportNumber").getAsString()))
                    throw new Fail(-17041, "This number is already registered.");
            return ok(null);
        }
        case "GetCountry":
            return ok(o("Version", 1, "Countries", arr(List.of(o("CountryCode", "TH", "CountryCodeAlpha3", "THA", "CountryName", "Thailand"),
                    o("CountryCode", "JP", "CountryCodeAlpha3", "JPN", "CountryName", "Japan"),
                    o("CountryCode", "GB", "CountryCodeAlpha3", "GBR", "CountryName", "United Kingdom"),
                    o("CountryCode", "US", "CountryCodeAlpha3", "USA", "CountryName", "United States")))));
        case "GetProvince": case "GetProvinces": {
            boolean th = !"en".equals(s(b, "Language"));
            JsonArray l = new JsonArray();
            for (String[] p : PROVINCES) l.add(o("ID", p[0], "Name", th ? p[1] : p[2]));
            return ok(o("Version", 1, "Provinces", l));
        }
        case "GetOccupations":
            return ok(o("Version", 1, "BusinessTypes", arr(List.of(o("BusinessTypeCode", "01", "BusinessType", "Services", "Occupations",
                    arr(List.of(o("OccupationCode", "0101", "OccupationName", "Office worker"), o("OccupationCode", "0102", "OccupationName", "Teacher"))))))));
        case "CardActivateWithCard": case "CardActivate": {
            Card c = free(s(b, "CardNumber"));
            String phone = s(b, "PhoneNumber");
            reference(s(b, "Reference"), "Register", phone);
            Acc a = fresh(phone, b, s(b, "Email"), s(b, "FirstName"), s(b, "LastName"), s(b, "Gender"), s(b, "BirthDate"));
            a.fb = s(b, "FacebookToken").isEmpty() ? null : s(b, "FacebookToken");
            c.owner = a; c.phone = phone; c.phoneType = s(b, "PhoneType").isEmpty() ? "M" : s(b, "PhoneType");
            return ok(login(a, true));
        }
        case "CardActivateWithIdentity": {
            JsonObject ac = obj(b, "Account");
            if (ac == null) throw new Fail(-17044, "The member details are missing.");
            String phone = str(ac, "PrimaryPhoneNumber");
            reference(s(b, "Reference"), "Register", phone);
            String pp = str(ac, "PassportNumber");
            for (Acc o : db.accs)
                if (!str(ac, "IdentityNumber").isEmpty() && str(ac, "IdentityNumber").equals(str(o.account, "IdentityNumber"))
                        || !pp.isEmpty() && pp.equalsIgnoreCase(str(o.account, "PassportNumber")))
                    throw new Fail(-17041, "This number is already registered.");
            Acc a = fresh(phone, b, str(ac, "EmailAddress"), "", "", "", "");
            kyc(a, b);
            Card c = db.card("71" + Db.digits(8), phone, str(ac, "BirthDate"), "joy_virtual", 4, LocalDate.now().plusYears(3), a);
            c.type = "S&P New Joy Card";
            return ok(login(a, true));
        }
        case "UpdateKYC": kyc(card(t).owner, b); return ok(null);
        case "IDCardVerify": {
            Card c = card(t);
            String id = s(b, "IdentityNumber").replace("-", ""), old = str(c.owner.account, "IdentityNumber");
            if (!validId(id)) throw new Fail(-17040, "The identity number is not valid.");
            if (s(b, "LaserCode").isEmpty()) throw new Fail(-17042, "The laser code is required.");
            if (!old.isEmpty() && !old.equals(id)) throw new Fail(-17043, "The identity number does not match your profile.");
            for (String k : new String[]{"FirstName", "LastName", "Gender", "BirthDate", "IdentityNumber"})
                c.owner.account.addProperty(k, k.equals("IdentityNumber") ? id : s(b, k));
            c.owner.account.addProperty("IsIdentityNumberVerify", true);
            c.owner.idVerified = true;
            return ok(login(c.owner, false));
        }
        case "AddNewCard": {
            Acc a = acc(t);
            Card c = free(s(b, "CardNumber"));
            String phone = s(b, "PhoneNumber");
            if (!c.phone.equals(phone)) throw new Fail(-17003, "The phone number does not match the card.");
            Otp p = null;
            for (Otp x : db.otps) if (x.reference != null && !x.used && x.action.equals("VerifyMobilePhone") && x.phone.equals(phone)) p = x;
            if (p == null) throw new Fail(-24001, "Please confirm the phone number with an OTP first.");
            p.used = true; c.owner = a;
            return ok(cardJson(c));
        }
        case "GetAllowCardUsageStatus": {
            Card c = card(t);
            return ok(o("CardSetting", o("IsAllowCardPresent", c.present, "IsAllowEWallet", c.ewallet)));
        }
        case "UpdateAllowCardUsageStatus": {
            Card c = card(t);
            c.present = b.get("IsAllowCardPresent").getAsBoolean(); c.ewallet = b.get("IsAllowEWallet").getAsBoolean();
            return ok(null);
        }
        case "UpdateHiddenCardStatus": {
            Card c = card(t);
            boolean hide = b.get("IsHidden").getAsBoolean();
            if (hide && !c.allowHidden) throw new Fail(-17050, "This card cannot be hidden.");
            if (hide && visible(c.owner).size() < 2) throw new Fail(-17051, "At least one card must stay visible.");
            c.hidden = hide;
            return ok(hidden(c.owner));
        }
        case "GetHiddenCardList": return ok(hidden(acc(t)));
        case "GenerateApproveCode": {
            Card c = card(t);
            Approve p = new Approve();
            p.purpose = s(b, "Purpose");
            if (c.expired() && !p.purpose.equals("CardActivate")) throw new Fail(-24020, "This card has expired.");
            p.card = c; p.ref = Db.hex(10).toUpperCase(); p.code = Db.digits(16); p.end = now() + 300_000;
            db.approves.add(p);
            return ok(o("ApproveRef", p.ref, "ApproveCode", p.code, "ExpireTime", "5minute"));
        }
        case "GetQRCodeImage": {
            Card c = card(t);
            String code = s(b, "ApproveCode");
            if (s(b, "Type").equals("AcceptGift")) {
                if (!code.equals(cart(c, s(b, "Reference")).code)) throw new Fail(-24030, "The code was not found.");
            } else approve(c, s(b, "Reference"), code);
            return Png.qr(code, 400);
        }
        case "CheckApproveCode": {
            Approve p = approve(card(t), s(b, "ApproveRef"), s(b, "ApproveCode"));
            if (p.used) throw new Fail(-24031, "This code has been used.");
            if (p.end < now()) throw new Fail(-24032, "This code has expired.");
            return ok(o("ApproveCode", p.code));
        }
        case "CreditsHistory": {
            Card c = card(t);
            String f = s(b, "FilterID");
            List<JsonObject> l = new ArrayList<>();
            JsonArray types = new JsonArray();
            types.add("all");
            for (JsonObject e : c.history) {
                JsonElement n = e.get("CreditLogTypeName");
                if (!types.contains(n)) types.add(n);
                if (s(b, "CreditCode").contains(str(e, "CreditCode")) && (f.equals("all") || f.equals(n.getAsString()))) l.add(e);
            }
            int page = Math.max(1, num(s(b, "PageNo"), 1)), pages = Math.max(1, (l.size() + 9) / 10);
            return ok(o("TotalPage", pages, "FilterType", types, "CreditHistories", arr(l.subList(Math.min(l.size(), page * 10 - 10), Math.min(l.size(), page * 10)))));
        }
        case "CreditsHistoryForLogID":
            for (JsonObject e : card(t).history)
                if (str(e, "CreditLogID").equals(s(b, "CreditLogID")))
                    return html(str(e, "CreditLogTypeName"), "<p>" + str(e, "MerchantName") + "</p><p>" + str(e, "CreditAmount") + " " + str(e, "CreditCode")
                            + "</p><p>Balance: " + str(e, "CreditAmountBefore") + " &rarr; " + str(e, "CreditAmountAfter") + "</p><p>" + str(e, "CreateDate") + " " + str(e, "CreateTime") + "</p>");
            return html("Not found", "<p>This entry was not found.</p>");
        case "GetPointExpiryList": {
            Card c = card(t);
            JsonArray l = new JsonArray();
            if (c.point > 0) l.add(o("CreditCode", "JOYPOINT", "CreditAmount", (int) c.point, "CreditExpireDate", LocalDate.now().withDayOfYear(1).plusYears(1).minusDays(1).toString()));
            return ok(o("CreditExpire", l));
        }
        case "CreditTransfer": {
            Card src = card(t), dst = card(s(b, "DestinationToken"));
            double amount = b.get("Amount").getAsDouble();
            if (src.owner != dst.owner || src == dst) throw new Fail(-19010, "The cards must be two of your own cards.");
            if (dst.expired()) throw new Fail(-19011, "The destination card has expired.");
            if (amount <= 0 || amount > src.cash) throw new Fail(-19013, "Not enough JOYCASH for this transfer.");
            db.tx(src, 4, "JOYCASH", -amount, "Transfer to " + dst.no, 0);
            db.tx(dst, 4, "JOYCASH", amount, "Transfer from " + src.no, 0);
            return ok(null);
        }
        case "GetTopupChannels": {
            boolean verified = t.isEmpty() || card(t).owner.idVerified;
            String group = s(b, "Type").equals("group") ? s(b, "TypeQuery") : "";
            JsonArray l = new JsonArray();
            for (JsonObject ch : db.channels) {
                if (!str(ch, "group").equals(group)) continue;
                JsonObject v = Db.copy(ch);
                v.remove("group"); v.remove("verify"); v.remove("min");
                if (ch.get("verify").getAsBoolean() && !verified) {
                    v.addProperty("Enabled", false); v.addProperty("AlertMessage", "Verify your identity to use this channel.");
                }
                l.add(v);
            }
            return ok(o("IsVerify", verified, "Channels", l));
        }
        case "TopupOffline": case "TopupOnline": {
            Card c = card(t);
            if (c.expired()) throw new Fail(-19020, "This card has expired.");
            JsonObject ch = null;
            for (JsonObject x : db.channels) if (str(x, "ChannelDetail").equals(s(b, "ChannelDetail"))) ch = x;
            Topup p = new Topup();
            p.amount = num(s(b, "Amount"), 0);
            if (ch == null || p.amount <= 0) throw new Fail(-19021, "The amount or channel is not valid.");
            if (!ch.get("Enabled").getAsBoolean() || ch.get("verify").getAsBoolean() && !c.owner.idVerified)
                throw new Fail(-19022, "This channel is not available for your card now.");
            if (p.amount < ch.get("min").getAsDouble())
                throw new Fail(-19023, "The minimum top-up with " + str(ch, "DisplayName") + " is " + ch.get("min").getAsInt() + " THB.");
            p.card = c; p.channel = str(ch, "ChannelDetail"); p.ref1 = Db.digits(10); p.ref2 = c.no.substring(c.no.length() - 8);
            p.end = now() + 24 * 3600_000L;
            db.topups.add(p);
            String amount = String.valueOf((long) p.amount), exp = LocalDateTime.now().plusDays(1).format(DT);
            if (name.equals("TopupOnline"))
                return html("Top up " + amount + " THB", "<p>Card " + c.no + "</p><p>Ref. " + p.ref1 + "</p><form method='post' action='"
                        + url() + "/pay/" + p.ref1 + "'><input name='card' placeholder='Card number'/><button type='submit'>Pay " + amount + " THB</button></form>");
            if (str(ch, "ShowType").equals("qrcode"))
                return ok(o("QrCodeImage", "/qr/TOPUP-" + p.ref1 + ".png", "Ref1", p.ref1, "Ref2", p.ref2, "Amount", amount, "DateExpire", exp));
            return ok(o("DisplayName", str(ch, "DisplayName"), "Ref1", p.ref1, "Ref2", p.ref2, "DateExpire", exp, "Amount", amount, "BankCode", p.channel + "-" + p.ref1.substring(0, 4)));
        }
        case "GetCategoryList": card(t);
            return ok(o("GiftCategories", arr(List.of(o("ShopCategoryID", "1", "ShopCategoryName", "Vouchers"),
                    o("ShopCategoryID", "2", "ShopCategoryName", "Bakery"), o("ShopCategoryID", "3", "ShopCategoryName", "Drinks")))));
        case "GetGiftUnread": case "getCouponUnread": {
            Card c = card(t);
            int n = 0;
            for (Cart x : db.carts) if (x.owner == c && !x.read && (name.equals("getCouponUnread") ? active(x) : x.gift)) n++;
            return ok(o("Total", n));
        }
        case "GetGiftListForShopCategoryID": {
            card(t);
            String cat = s(b, "ShopCategoryID");
            JsonArray l = new JsonArray();
            for (JsonObject p : db.products)
                if (cat.equals("all") ? p.get("cat").getAsInt() < 10 : str(p, "cat").equals(cat)) l.add(giftProduct(p));
            if (l.size() == 0) throw new Fail(-31008, "There are no gifts here yet.");
            return ok(o("ImageUrl", "/images/shop/", "GiftProducts", l));
        }
        case "GetListofCredit": {
            Card c = card(t);
            return ok(o("Credits", arr(List.of(o("CreditCode", "JOYCASH", "CreditType", "Money", "CreditAmount", c.cash),
                    o("CreditCode", "JOYPOINT", "CreditType", "Point", "CreditAmount", c.point)))));
        }
        case "GiftPuchasing": {
            Card c = card(t);
            if (!c.owner.pin.equals(s(b, "PIN"))) throw new Fail(-20005, "Incorrect PIN.", true);
            String pid = s(b, "ShopProductID");
            if (pid.startsWith("{")) pid = str(com.google.gson.JsonParser.parseString(pid).getAsJsonObject(), "ShopProductID");
            String sender = s(b, "DisplaySender");
            Pay p = purchase(c, product(pid), s(b, "MobilePhoneNumberReceiver"), s(b, "DisplayReceiver"),
                    sender.contains("%") ? java.net.URLDecoder.decode(sender, StandardCharsets.UTF_8) : sender, s(b, "DisplaySendMessage"));
            return ok(payment(p));
        }
        case "GiftPay": {
            Card c = card(t);
            Cart x = pay(c, s(b, "PaymentRequest"), s(b, "PaymentReference1"));
            x.gift = true;
            return ok(o("ResultInfo", o("ReturnCreditAmount", x.product.get("price").getAsDouble(), "ReturnCreditBalance", balance(c, x.product))));
        }
        case "GetGiftReceiveList": {
            Card c = card(t);
            JsonArray l = new JsonArray();
            for (Cart x : db.carts)
                if (x.owner == c && x.gift)
                    l.add(o("ShopCartID", String.valueOf(x.id), "ShopCartNotiStatus", status(x), "SenderAvatar", "/images/avatar/" + x.id + ".png",
                            "SenderMessage", URLEncoder.encode(x.message, StandardCharsets.UTF_8), "CreateDate", x.created.toLocalDate().toString(), "CreateTime", x.created.toLocalTime().withNano(0).toString()));
            return ok(o("GiftReceives", l));
        }
        case "UpdateGiftReceiveRead": cart(card(t), s(b, "ShopCartID")).read = true; return ok(null);
        case "GetGiftReceiveDetail": {
            Cart x = cart(card(t), s(b, "ShopCartID"));
            JsonObject p = x.product;
            return ok(o("GiftSender", o("Name", URLEncoder.encode(x.sender, StandardCharsets.UTF_8), "Message", x.message, "Avatar", "/images/avatar/" + x.id + ".png"),
                    "ShopCart", o("ID", String.valueOf(x.id), "IsExpire", x.end.isBefore(LocalDateTime.now()), "NotiStatus", status(x), "ImageUrl", "/images/shop/",
                            "ProductAge", "30", "ExpireDate", x.end.format(DT), "MobilePhoneReceiver", x.phone, "ApproveCode", x.code,
                            "Items", arr(List.of(o("Image", "p" + str(p, "id") + ".png", "Title", str(p, "title"), "Message", x.message, "Quality", "1", "Detail", str(p, "detail")))))));
        }
        case "UpdateProfileImageBase64": {
            Acc a = acc(t);
            a.img = "/images/profile/" + Db.hex(12) + ".jpg";
            images.put(a.img, Base64.getMimeDecoder().decode(s(b, "ImageBase64")));
            return ok(new JsonPrimitive(a.img));
        }
        case "CreateEmail": {
            Acc a = acc(t);
            String e = s(b, "Email");
            for (Acc x : db.accs)
                if (x != a && x.email.equalsIgnoreCase(e)) throw new Fail(-17031, "This e-mail is already in use.", true);
            a.email = e;
            return ok(null);
        }
        case "GetPhone": return ok(o("AccountContactPhones", arr(card(t).owner.phones)));
        case "CreatePhone": {
            Acc a = card(t).owner;
            String phone = s(b, "PhoneNumber");
            reference(s(b, "Reference"), "VerifyMobilePhone", phone);
            if (a.hasPhone(phone)) throw new Fail(-17060, "This phone number is already in your list.");
            a.phones.add(o("ContactPhoneID", ++db.seq, "PhoneNumber", phone, "IsPrimary", false, "IsPhoneNumberVerify", true));
            return ok(null);
        }
        case "UpdatePhone": case "DeletePhone": {
            Acc a = card(t).owner;
            JsonObject p = null;
            for (JsonObject x : a.phones) if (str(x, "ContactPhoneID").equals(s(b, "ContactPhoneID"))) p = x;
            if (p == null) throw new Fail(-17062, "This phone number was not found.");
            if (name.equals("DeletePhone")) {
                if (p.get("IsPrimary").getAsBoolean()) throw new Fail(-17061, "The primary phone number cannot be deleted.");
                a.phones.remove(p);
            } else {
                for (JsonObject x : a.phones) x.addProperty("IsPrimary", x == p);
                p.addProperty("IsPhoneNumberVerify", true);
            }
            return ok(o("AccountContactPhones", arr(a.phones)));
        }
        case "GetAddress": return ok(o("ContactAddresses", arr(card(t).owner.addresses)));
        case "CreateAddress": case "UpdateAddress": case "DeleteAddress": {
            Acc a = card(t).owner;
            JsonObject x = null;
            for (JsonObject y : a.addresses) if (str(y, "ContactAddID").equals(s(b, "ContactAddID"))) x = y;
            if (name.equals("CreateAddress")) a.addresses.add(x = o("ContactAddID", String.valueOf(++db.seq)));
            if (x == null) throw new Fail(-17070, "This address was not found.");
            if (name.equals("DeleteAddress")) a.addresses.remove(x);
            else {
                // The v1 form sends the separate fields only; the app reads an office's name back as FirstName.
                for (String k : ADDRESS_KEYS) x.addProperty(k, s(b, k));
                x.addProperty("FirstName", s(b, "OfficeName"));
                x.addProperty("StreetAddressAll", "");
            }
            return ok(o("ContactAddresses", arr(a.addresses)));
        }
        case "FacebookMapping": {
            Acc a = acc(t);
            for (Acc x : db.accs) if (x != a && s(b, "FacebookToken").equals(x.fb)) throw new Fail(-17032, "This Facebook account is already linked to a member.");
            a.fb = s(b, "FacebookToken");
            return ok(null);
        }
        case "UpdatePassword": {
            Acc a = acc(t);
            if (!a.password.equals(s(b, "OldPassword"))) throw new Fail(-17012, "The current password is incorrect.");
            a.password = s(b, "NewPassword");
            return ok(null);
        }
        case "UpdatePIN": {
            Acc a = acc(t);
            if (!a.pin.equals(s(b, "OldPIN"))) throw new Fail(-17013, "The current PIN is incorrect.");
            a.pin = s(b, "NewPIN");
            return ok(null);
        }
        case "GetNotificationSetting": {
            JsonArray l = new JsonArray();
            for (String k : acc(t).notiSettings.keySet())
                l.add(o("NotiMasterNameMaster", k, "NotiDisplayName", k, "IsActive", acc(t).notiSettings.get(k)));
            return ok(o("NotiSettings", l));
        }
        case "UpdateNotificationSetting": acc(t).notiSettings.addProperty(s(b, "NotiMasterName"), b.get("IsActive").getAsBoolean()); return ok(null);
        case "GetNotificationList": return ok(o("Notifications", arr(card(t).notis)));
        case "GetNotificationDetails": case "UpdateNotificationRead":
            for (JsonObject n : card(t).notis)
                if (str(n, "NotiID").equals(s(b, "NotiID"))) {
                    if (name.equals("UpdateNotificationRead")) { n.addProperty("IsRead", true); return ok(null); }
                    return ok(n);
                }
            throw new Fail(-17080, "This message was not found.");
        case "GetPromotionlist": {
            int size = Math.max(1, num(s(b, "PageSize"), 10)), page = Math.max(1, num(s(b, "PageNo"), 1));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : db.promotions) { JsonObject v = Db.copy(p); v.remove("html"); l.add(v); }
            return ok(o("TotalPage", String.valueOf(Math.max(1, (l.size() + size - 1) / size)), "ImageUrl", "/images/news/",
                    "NewsHeaders", arr(l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size)))));
        }
        case "GetPromotionDetail":
            for (JsonObject p : db.promotions)
                if (str(p, "NewsID").equals(s(b, "NewsID")))
                    return html(str(p, "Title"), "<img style='width:100%' src='" + url() + "/images/news/" + str(p, "Image") + "'/><p>" + str(p, "Content") + "</p>" + str(p, "html"));
            return html("Not found", "<p>This promotion has ended.</p>");
        case "GetShops": {
            boolean th = !"en".equals(s(b, "Language"));
            JsonObject shops = new JsonObject();
            for (String[] p : SHOPS) {
                if (!shops.has(p[1])) shops.add(p[1], new JsonObject());
                shops.getAsJsonObject(p[1]).add("s" + p[0], o("ID", p[0], "Name", th ? p[2] : p[3], "Address", p[4], "Phone", p[5], "Lat", p[6], "Long", p[7], "Image", "shop" + p[0] + ".png"));
            }
            return ok(o("Version", "1", "UrlImage", "/images/shops/", "Shops", shops));
        }
        default:
            throw new Fail(-404, "Unknown call " + name + ".");
        }
    }

    static final String[][] PROVINCES = {{"1", "กรุงเทพมหานคร", "Bangkok"}, {"2", "เชียงใหม่", "Chiang Mai"}, {"3", "ภูเก็ต", "Phuket"}};
    static final String[][] SHOPS = {
            {"1", "1", "เอส แอนด์ พี สยามพารากอน", "S&P Siam Paragon", "991 Rama I Road, Pathum Wan, Bangkok 10330", "02-000-0001", "13.7462", "100.5347"},
            {"2", "1", "เอส แอนด์ พี เซ็นทรัลเวิลด์", "S&P Central World", "999/9 Rama I Road, Pathum Wan, Bangkok 10330", "02-000-0002", "13.7466", "100.5393"},
            {"3", "2", "เอส แอนด์ พี เมญ่า เชียงใหม่", "S&P Maya Chiang Mai", "55 Huay Kaew Road, Mueang, Chiang Mai 50200", "053-000-003", "18.8023", "98.9674"},
            {"4", "3", "เอส แอนด์ พี เซ็นทรัล ภูเก็ต", "S&P Central Phuket", "74 Wichit Road, Mueang, Phuket 83000", "076-000-004", "7.8912", "98.3680"}};

    // ------------------------------------------------------------------ helpers shared with V2

    static JsonObject login(Acc a, boolean fresh) {
        if (fresh || a.groupToken == null) a.groupToken = Db.hex(32);
        a.sessionEnd = now() + db().sessionMillis;
        JsonArray cards = new JsonArray();
        for (Card c : visible(a)) cards.add(cardJson(c));
        boolean kyc = !a.addresses.isEmpty() && !(str(a.account, "IdentityNumber") + str(a.account, "PassportNumber")).isEmpty();
        return o("GroupToken", a.groupToken, "IsAppActivate", a.appActivated, "IsRenewTerms", a.renewTerms, "IsRenewPolicy", a.renewPolicy,
                "IsForceUpdatePassword", a.forcePassword, "IsForceUpdatePin", a.forcePin, "IsKYCVerify", kyc, "IsVerify", a.idVerified,
                "GroupImg", a.img == null ? "" : a.img, "GroupEmail", a.email, "HasFacebookAccount", a.fb != null,
                "IsShowDiscountPrivileges", false, "CardTokens", cards, "consent", a.consent);
    }

    static JsonObject cardJson(Card c) {
        Acc a = c.owner;
        JsonObject acct = Db.copy(a.account);
        acct.addProperty("PrimaryPhoneNumber", a.phone());
        acct.addProperty("PrimaryPhoneType", "M");
        acct.addProperty("EmailAddress", a.email);
        acct.add("AccountContactPhones", arr(a.phones));
        int unread = 0;
        for (JsonObject n : c.notis) if (!n.get("IsRead").getAsBoolean()) unread++;
        boolean exp = c.expired();
        return o("CardNumber", c.no, "CardNumberColor", "FFFFFF", "IsExpired", exp, "CardSystemCategory", c.typeId == 4 ? "VirtualCard" : "PhysicalCard", "Token", c.token,
                "CardGraphicCode", c.graphic, "CardStatus", exp ? "Expired" : "Active", "IsPrivilegeExtend", c.privilegeExtend,
                "CardStatusID", exp ? 30 : 20, "CardTypeID", c.typeId, "CardType", c.type, "DateExpire", c.expire,
                "CardNumberPosition", "bottom-left", "CardIsAllowHidden", c.allowHidden, "Account", acct,
                "Credits", arr(List.of(o("CreditCode", "JOYCASH", "CreditAmount", c.cash), o("CreditCode", "JOYPOINT", "CreditAmount", c.point))),
                "NotiUnread", o("Total", unread), "ContactAddresses", arr(a.addresses), "Profile", a.profile);
    }

    static List<Card> visible(Acc a) {
        List<Card> l = new ArrayList<>();
        for (Card c : db().cards) if (c.owner == a && !c.hidden) l.add(c);
        return l;
    }

    static JsonArray hidden(Acc a) {
        JsonArray l = new JsonArray();
        for (Card c : db().cards) if (c.owner == a && c.hidden) l.add(cardJson(c));
        return l;
    }

    static boolean owns(Acc a, String cardNo) {
        for (Card c : db().cards) if (c.owner == a && c.no.equals(cardNo)) return true;
        return false;
    }

    static Card free(String no) {
        for (Card c : db().cards)
            if (c.no.equals(no.replace("-", "").trim())) {
                if (c.owner != null) throw new Fail(-17002, "This card is already registered.");
                return c;
            }
        throw new Fail(-17001, "Card number not found.");
    }

    /** A new member: no addresses, no consent and no verified identity yet. */
    static Acc fresh(String phone, JsonObject b, String email, String first, String last, String gender, String birth) {
        Acc a = db().acc(phone, s(b, "Password"), s(b, "PIN"), email, first, last, gender, birth, "");
        a.account.addProperty("IsIdentityNumberVerify", false);
        a.addresses.clear();
        a.consent = com.google.gson.JsonNull.INSTANCE;
        a.idVerified = false;
        return a;
    }

    static JsonObject obj(JsonObject b, String k) { return b.get(k) != null && b.get(k).isJsonObject() ? b.getAsJsonObject(k) : null; }

    static void kyc(Acc a, JsonObject b) {
        JsonObject ac = obj(b, "Account");
        if (ac != null) for (String k : ac.keySet()) if (!s(ac, k).isEmpty()) a.account.add(k, ac.get(k));
        if (obj(b, "Profile") != null) a.profile = obj(b, "Profile");
        if (obj(b, "consent") != null) a.consent = obj(b, "consent");
        for (String[] k : new String[][]{{"CurrentAddress", "THAIID"}, {"HomeAddress", "HOME"}}) {
            JsonObject x = obj(b, k[0]);
            if (x == null) continue;
            a.addresses.removeIf(y -> str(y, "AddressType").equals(k[1]));
            x.addProperty("AddressType", k[1]);
            x.addProperty("ContactAddID", String.valueOf(++db().seq));
            a.addresses.add(x);
        }
    }

    static boolean validId(String id) {
        if (!id.matches("\\d{13}")) return false;
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (id.charAt(i) - '0') * (13 - i);
        return (11 - sum % 11) % 10 == id.charAt(12) - '0';
    }

    static Otp otp(String action, String phone, Acc a) {
        Db db = db();
        long now = now();
        int recent = 0;
        for (Otp p : db.otps) if (p.phone.equals(phone) && p.end - 300_000 > now - 600_000) recent++;
        if (recent >= 5) throw new Fail(-24007, "Too many OTP requests for this number. Please try again later.");
        Otp p = new Otp();
        p.action = action; p.phone = phone; p.acc = a; p.code = Db.digits(4); p.ref = Db.hex(6).toUpperCase(); p.sig = Db.hex(24);
        p.end = now + 300_000;
        if (a != null) p.token = Db.hex(16);
        db.otps.add(p);
        return p;
    }

    static JsonObject recovery(Otp p) {
        String m = p.phone.length() > 4 ? "xxx-xxx-" + p.phone.substring(p.phone.length() - 4) : p.phone;
        return ok(o("SendTo", m, "Token", p.token, "Action", p.action, "OTPRef", p.ref, "Signature", p.sig));
    }

    /** Takes (once) the reference an OTPVerify gave for this action and phone. */
    static Otp reference(String ref, String action, String phone) {
        for (Otp p : db().otps)
            if (ref.equals(p.reference) && !p.used && p.action.equals(action) && (phone == null || p.phone.equals(phone))) {
                p.used = true;
                return p;
            }
        throw new Fail(-24001, "The phone number has not been confirmed with an OTP.");
    }

    static Approve approve(Card c, String ref, String code) {
        for (Approve p : db().approves) if (p.card == c && p.ref.equals(ref) && p.code.equals(code)) return p;
        throw new Fail(-24030, "The code was not found.");
    }

    static Cart cart(Card c, String id) {
        for (Cart x : db().carts) if (x.owner == c && String.valueOf(x.id).equals(id)) return x;
        throw new Fail(-31010, "This item was not found.");
    }

    static JsonObject product(String id) {
        for (JsonObject p : db().products) if (str(p, "id").equals(id)) return p;
        throw new Fail(-20001, "This product is not available.");
    }

    static JsonObject giftProduct(JsonObject p) {
        boolean cash = str(p, "unit").equals("JOYCASH");
        return o("ShopProductID", str(p, "id"), "ShopCategoryID", arr(List.of(p.get("cat"))), "ShopProductTitle", str(p, "title"),
                "ShopProductDescription", str(p, "desc"), "ShopProductDetail", str(p, "detail"), "ShopProductUnitPrice", String.valueOf(p.get("price").getAsLong()),
                "ShopProductUnitName", "item", "CreditUnitCode", str(p, "unit"), "CreditUnitName", cash ? "THB" : "Point",
                "CreditUnitType", cash ? "Money" : "Point", "Image", "p" + str(p, "id") + ".png", "LayoutType", "normal");
    }

    static double balance(Card c, JsonObject p) { return str(p, "unit").equals("JOYCASH") ? c.cash : c.point; }

    static Pay purchase(Card c, JsonObject p, String phone, String receiver, String sender, String message) {
        if (c.expired()) throw new Fail(-20004, "This card has expired.");
        if (balance(c, p) < p.get("price").getAsDouble())
            throw new Fail(-20005, "Not enough " + str(p, "unit") + ".", true);
        Pay x = new Pay();
        x.card = c; x.product = p; x.phone = phone; x.receiver = receiver; x.sender = sender; x.message = message;
        x.req = Db.hex(16); x.ref1 = Db.digits(10); x.ref2 = Db.digits(6); x.time = (int) (now() / 1000);
        db().pays.put(x.req, x);
        return x;
    }

    static JsonObject payment(Pay p) {
        return o("PaymentRequest", p.req, "PaymentTime", p.time, "PaymentReference1", p.ref1, "PaymentReference2", p.ref2);
    }

    /**
     * Pays a purchase: takes the credits and makes the cart, owned by the paying card when bought for oneself (no phone, or
     * one of the payer's own), by the receiver's first card when the phone is another member's, and by no card (kept
     * under the phone alone) when the phone is no member's.
     */
    static Cart pay(Card c, String req, String ref1) {
        Db db = db();
        Pay p = db.pays.get(req);
        if (p == null || p.card != c || !p.ref1.equals(ref1)) throw new Fail(-20006, "The payment request was not found.");
        double price = p.product.get("price").getAsDouble();
        if (balance(c, p.product) < price) throw new Fail(-20005, "Not enough credit.", true);
        db.pays.remove(req);
        db.tx(c, 5, str(p.product, "unit"), -price, str(p.product, "title"), 0);
        Cart x = new Cart();
        x.id = ++db.seq; x.product = p.product; x.sender = p.sender == null ? "" : p.sender; x.message = p.message == null ? "" : p.message;
        x.receiver = p.receiver; x.phone = p.phone; x.end = LocalDateTime.now().plusDays(30);
        x.owner = p.phone == null || c.owner.hasPhone(p.phone) ? c : null;
        for (Acc a : db.accs) if (x.owner == null && a.hasPhone(p.phone) && !visible(a).isEmpty()) x.owner = visible(a).get(0);
        if (str(p.product, "cat").equals("17")) x.usedAt = LocalDateTime.now();
        db.carts.add(x);
        return x;
    }

    static boolean active(Cart x) { return x.usedAt == null && x.end.isAfter(LocalDateTime.now()); }

    static String status(Cart x) { return x.usedAt != null ? "Used" : x.read ? "Read" : "New"; }

    static String html(String title, String body) {
        return "<html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'/></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    static int num(String v, int d) {
        try { return (int) Double.parseDouble(v); } catch (RuntimeException e) { return d; }
    }
}
