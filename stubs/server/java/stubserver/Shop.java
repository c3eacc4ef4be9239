// Stand-in for the app's backend, not the real one: VIP, orders, gift cards, invites (endpoints.md 4.13),
// messages and feedback (4.14), pictures and book (4.15). Orders can be placed and a payment started,
// but no payment ever completes here, so nothing is granted as paid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Shop {
    private final StubServer s;
    private long orderNo = 100000;

    private Shop(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Shop k = new Shop(s);
        s.on("Goods/PostVIPRechargeList", c -> k.read(c, "vipDetail"));
        s.on("UserTools/PostMembershipInterestsList", c -> k.read(c, "vipTypeDetail"));
        s.on("Conch/PostConchDetail", c -> {
            JsonObject o = k.read(c, "conchDetail").getAsJsonObject();
            o.addProperty("issuperuser", c.user().info.get("IsSuperVIP").getAsBoolean());
            return o;
        });
        s.on("Goods/PostVIPCardList", c -> {
            c.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : s.data("giftCards").getAsJsonArray()) {
                if (c.s("membertype").isEmpty() || e.getAsJsonObject().get("MemberType").getAsString().equals(c.s("membertype"))) a.add(e);
            }
            return a;
        });
        s.on("Order/PostSubmitOrder", c -> {
            Store.User u = c.user();
            if (u.info.get("IsVisitor").getAsBoolean()) throw Call.fail("Please log in before buying");
            JsonObject o = k.goods(c.need("productid"), c.need("product_type"));
            o.addProperty("OrderId", Store.newId());
            o.addProperty("OrderNo", String.valueOf(++k.orderNo));
            o.addProperty("LoginId", u.id());
            o.addProperty("ChannelCode", c.s("channel_code"));
            o.addProperty("ProductId", c.s("productid"));
            o.addProperty("ProductType", c.i("product_type", 0));
            o.addProperty("Status", "unpaid");
            o.addProperty("CreatedDate", Store.now());
            u.list("order").add(0, o);
            JsonObject r = new JsonObject();
            r.add("order", o);
            return r;
        });
        s.on("Payment/PostPayOrder", c -> {
            JsonObject o = c.user().get("order", "OrderId", c.need("orderid"));
            String channel = c.s("channel_code");
            o.addProperty("ChannelCode", channel);
            if (channel.equals("1")) {
                JsonObject w = new JsonObject();
                w.addProperty("appid", "stub-wechat-app");
                w.addProperty("partnerid", "stub-partner");
                w.addProperty("prepayid", "prepay-" + o.get("OrderNo").getAsString());
                w.addProperty("package", "Sign=WXPay");
                w.addProperty("noncestr", Store.newId());
                w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                w.addProperty("sign", Account.md5(o.get("OrderId").getAsString()));
                return w;
            }
            if (channel.equals("2")) {
                return "app_id=stub&biz_content={\"out_trade_no\":\"" + o.get("OrderNo").getAsString()
                        + "\",\"total_amount\":\"" + o.get("ShouldAmount").getAsString() + "\"}&sign=stub";
            }
            throw Call.fail("Unsupported payment channel");
        });
        s.on("Order/PostOrderDetail", c -> {
            JsonObject o = c.user().get("order", "OrderId", c.need("orderid"));
            JsonObject d = new JsonObject();
            d.add("OrderNo", o.get("OrderNo"));
            d.add("OrderCreateDate", o.get("CreatedDate"));
            d.addProperty("OrderPayDate", "");
            d.addProperty("PayChannelName", o.get("ChannelCode").getAsString().equals("1") ? "WeChat" : "Alipay");
            d.add("ProductName", o.get("ProductName"));
            d.add("ProductImageSrcSmall", o.get("ImageSrcSmall"));
            d.add("ShouldAmount", o.get("ShouldAmount"));
            d.add("ProductId", o.get("ProductId"));
            d.addProperty("ProductType", o.get("ProductType").getAsString());
            d.addProperty("GiftSendStatus", 0);
            d.addProperty("isVip", false);
            return d;
        });
        // Only paid orders are purchases and gift cards; none is ever paid here.
        s.on("GoodsNew/PostGoodsOrderListMyPurchased", c -> c.page(k.paid(c.user())));
        s.on("GoodsNew/PostGetGoodsMyGiftCard", c -> c.page(k.paid(c.user())));
        s.on("GoodsNew/PostGetGoodsMyGiftCardItemCount", c -> k.tabCount(c.user()));
        s.on("GoodsNew/PostMyGiftAgentByBatchListItemCount", c -> k.tabCount(c.user()));
        s.on("GoodsNew/PostGetGoodsMyGiftAgentList", c -> Store.array(k.paid(c.user())));
        s.on("GoodsNew/PostGetGoodsMyGiftAgentByBatchList", c -> c.page(k.paid(c.user())));
        s.on("GoodsNew/PostGetUpdateGiftCardStatus", c -> {
            c.user().get("order", "OrderId", c.need("orderid")).addProperty("GiftStatus", "sharing");
            return "";
        });
        s.on("GoodsNew/PostGetUpdateOrderRemark", c -> {
            c.user().get("order", "OrderId", c.need("orderid")).addProperty("Remark", c.s("remark"));
            return "";
        });
        s.on("User/PostGiftRedemption", c -> {
            c.user();
            c.need("codeId");
            throw Call.fail("This gift card code is not valid");
        });
        s.on("Goods/PostGoodsOrderListByCategory", c -> c.page(k.paid(c.user())));
        s.on("Goods/PostUpdateGiftReadVIP", c -> {
            c.user();
            return "";
        });
        s.on("user/PostGetShareImgInfo", c -> {
            Store.User u = c.user();
            JsonObject o = k.read(c, "inviteImage").getAsJsonObject();
            o.addProperty("UserName", u.info.get("Name").getAsString());
            o.addProperty("ShareUrl", "https://h5.example/dist/index.html#/h5_vipnew?inviter=" + u.id());
            return o;
        });
        s.on("Invite/PostGetUserInviteDetailList", c -> {
            c.user();
            return c.page(new ArrayList<JsonObject>());
        });
        s.on("Invite/PostGetUserVIPInviteDetailList", c -> {
            c.user();
            return c.page(new ArrayList<JsonObject>());
        });

        s.on("User/PostUserMessageType", c -> {
            Store.User u = c.user();
            k.welcome(u);
            JsonArray types = new JsonArray();
            for (JsonElement e : s.data("messageTypes").getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("MessageTitle", "");
                t.addProperty("RecentDate", "");
                for (JsonObject m : u.list("msg")) {
                    if (m.get("MessageType").getAsInt() == t.get("MessageType").getAsInt()) {
                        t.addProperty("MessageTitle", m.get("NoticeTitle").getAsString());
                        t.addProperty("RecentDate", m.get("CreatedDate").getAsString());
                        break;
                    }
                }
                types.add(t);
            }
            JsonObject o = Call.page(new ArrayList<JsonObject>(), 1, 10, "Data");
            o.remove("Data");
            o.add("MessageData", types);
            return o;
        });
        s.on("User/PostUserMessageDetailList", c -> {
            Store.User u = c.user();
            k.welcome(u);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : u.list("msg")) if (m.get("MessageType").getAsString().equals(c.s("messagetype"))) l.add(m);
            JsonObject p = c.page(l);
            p.remove("PageCount");
            return p;
        });
        s.on("User/PostUserMessageRead", c -> {
            c.user().get("msg", "MessageId", c.need("messageId")).addProperty("RedSign", false);
            return "";
        });
        s.on("User/PostSaveUserAdvise", c -> {
            Store.User u = c.user();
            JsonObject a = new JsonObject();
            a.addProperty("advise", c.need("advise"));
            a.addProperty("image", s.picture(c.s("image")));
            a.addProperty("CreatedDate", Store.now());
            u.save("advise", "Id", "", a);
            return "";
        });
        s.on("UserExercise/PostIsOpenUserChat", c -> {
            c.user();
            return s.data("openUserChat");
        });

        s.on("BeautifulPictures/PostPictureModuleIsDisplay", c -> {
            c.user();
            return s.data("pictureModules").getAsJsonArray().size() > 0;
        });
        s.on("BeautifulPictures/PostPictureModuleList", c -> k.read(c, "pictureModules"));
        s.on("BeautifulPictures/PostPictureTypeList", c -> {
            c.user();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : s.data("pictureTypes").getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (!t.remove("moduleId").getAsString().equals(c.s("moduleId"))) continue;
                int n = 0;
                for (JsonElement p : s.data("pictures").getAsJsonArray()) {
                    if (p.getAsJsonObject().get("typeId").getAsString().equals(t.get("Id").getAsString())) n++;
                }
                t.addProperty("count", n);
                l.add(t);
            }
            return c.page(l);
        });
        s.on("BeautifulPictures/PostBeautPictureList", c -> {
            c.user();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : s.data("pictures").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (p.remove("typeId").getAsString().equals(c.s("typeId"))) l.add(p);
            }
            return c.page(l);
        });
        s.on("BookManager/PostGetBook", c -> k.read(c, "book"));
    }

    /** Read-only content for a logged-in user. */
    private JsonElement read(Call c, String key) {
        c.user();
        return s.data(key);
    }

    /** What an order is for, as OrderInfo fields: a course, or a VIP / gift card from data.json. */
    private JsonObject goods(String productId, String productType) {
        JsonObject o = new JsonObject();
        if (productType.equals("1") || productType.equals("11")) {
            JsonObject p = s.content.product(productId);
            o.add("ProductName", p.get("ProductName"));
            o.add("GoodsName", p.get("ProductName"));
            o.add("ImageSrcSmall", p.get("ImageSrcSmall"));
            o.add("ProductImageSrcSmall", p.get("ImageSrcSmall"));
            o.add("ImageSrc", p.get("ImageSrcSmall"));
            o.add("Color", p.get("Color"));
            o.addProperty("ProductIntroduce", p.get("Introduce").getAsString());
            o.addProperty("ProductDetailType", p.get("ProductDetailType").getAsInt());
            o.addProperty("AudioCount", p.getAsJsonArray("Tracks").size());
            o.addProperty("VideoCount", 0);
            o.addProperty("ShouldAmount", p.has("Price") ? p.get("Price").getAsFloat() : 9.9f);
            o.addProperty("Price", String.valueOf(o.get("ShouldAmount").getAsFloat()));
            o.addProperty("Integralvarue", 0);
            return o;
        }
        for (String list : new String[]{"giftCards", "vipCards"}) {
            for (JsonElement e : s.data(list).getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("Id").getAsString().equals(productId)) continue;
                String name = g.has("GiftTitle") ? g.get("GiftTitle").getAsString() : g.get("TopTitle").getAsString();
                float price = g.has("SalePrice") ? g.get("SalePrice").getAsFloat() : g.get("Price").getAsFloat();
                o.addProperty("ProductName", name);
                o.addProperty("GoodsName", name);
                o.addProperty("ImageSrcSmall", s.fileBase() + "cover.png");
                o.addProperty("ProductImageSrcSmall", s.fileBase() + "cover.png");
                o.addProperty("ImageSrc", s.fileBase() + "cover.png");
                o.addProperty("Color", "#E0B060");
                o.addProperty("ProductIntroduce", name);
                o.addProperty("ProductDetailType", 0);
                o.addProperty("AudioCount", 0);
                o.addProperty("VideoCount", 0);
                o.addProperty("ShouldAmount", price);
                o.addProperty("Price", String.valueOf(price));
                o.addProperty("Integralvarue", 0);
                return o;
            }
        }
        throw Call.fail("Product not found");
    }

    private List<JsonObject> paid(Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : u.list("order")) if (o.get("Status").getAsString().equals("paid")) l.add(o);
        return l;
    }

    private JsonObject tabCount(Store.User u) {
        JsonObject o = new JsonObject();
        int n = paid(u).size();
        o.addProperty("cardtype1", n);
        o.addProperty("cardtype2", 0);
        o.addProperty("cardtype3", 0);
        return o;
    }

    /** Every user's inbox starts with the welcome message of data.json. */
    private void welcome(Store.User u) {
        if (u.settings.has("welcomed")) return;
        u.settings.addProperty("welcomed", true);
        JsonObject m = s.data("welcomeMessage").getAsJsonObject();
        m.addProperty("MessageId", Store.newId());
        m.addProperty("CreatedDate", u.info.get("CreatedDate").getAsString());
        m.addProperty("RedSign", true);
        u.list("msg").add(0, m);
    }
}
