/*
 * Sends the promotion list, detail, redeem and favourite calls to MarketApi and RedeemApi. Each
 * method builds a fresh insertion-ordered header map with a JSON Content-Type and an Authorization
 * value of tokenType, one space and token. It then returns the API's Maybe without transforming
 * it. The only state is the two injected API references, and this class imposes no order between
 * calls.
 */
package app.remote.repository;

import java.util.LinkedHashMap;

/**
 * PromotionRepository declares no methods, so these calls can only be reached through this
 * concrete type.
 */
public final class PromotionRepositoryImpl implements PromotionRepository {
    /**
     * Serves the list and detail calls and all three favourite calls.
     */
    public final com.tortetix.tagthai.service.MarketApi marketApi;
    /**
     * Used only by getPromotionRedeem; every other call goes to marketApi.
     */
    public final com.tortetix.tagthai.service.RedeemApi redeemApi;
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.businessmodel.PromotionModel>>> getPromotionList(@org.jetbrains.annotations.NotNull()
    java.lang.String lang, boolean promotionCateId, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        // Insertion order is kept, so Content-Type is put in before Authorization.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        // For example, tokenType "Bearer" and token "xyz" give the header "Bearer xyz".
        headers.put("Authorization", tokenType + " " + token);
        // The boolean promotionCateId is passed through unchanged, between lang and the headers.
        return marketApi.getPromotionList(lang, promotionCateId, headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.businessmodel.PromotionModel>>> getPromotionDetail(@org.jetbrains.annotations.NotNull()
    java.lang.String lang, @org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // id and lang go to the API unchanged, and the result is a list even for a single
        // promotion's detail.
        return marketApi.getPromotionDetail(lang, id, headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel>>> getPromotionRedeem(@org.jetbrains.annotations.NotNull()
    java.lang.String lang, @org.jetbrains.annotations.NotNull()
    java.lang.String promotionId, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // Unlike the other calls, this one goes to RedeemApi and passes promotionId where the
        // detail call passes id.
        return redeemApi.getPromotionRedeem(lang, promotionId, headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<com.tortetix.tagthai.model.businessmodel.FavoritePromotion>> unfavoritePromotion(@org.jetbrains.annotations.NotNull()
    java.lang.String promotionId, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // Removes a favourite by promotionId alone, and the reply wraps a single FavoritePromotion
        // rather than a list.
        return marketApi.unFavoritePromotion(promotionId, headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.businessmodel.FavoritePromotion>>> getFavoritePromotionList(@org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // Nothing besides the headers reaches the API: there is no filter or paging argument.
        return marketApi.getFavoritePromotionList(headers);
    }
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<java.util.List<com.tortetix.tagthai.model.businessmodel.FavoritePromotion>>> addFavoritePromotion(@org.jetbrains.annotations.NotNull()
    app.model.api.RequestBody<java.util.List<com.tortetix.tagthai.model.businessmodel.FavoritePromotion>> request, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", tokenType + " " + token);
        // The caller supplies the FavoritePromotion list already wrapped in a RequestBody, and
        // here the body goes before the headers.
        return marketApi.addFavoritePromotion(request, headers);
    }
    
    /**
     * The parameter order differs from the field order: service becomes marketApi and
     * serviceRedeem becomes redeemApi.
     */
    public PromotionRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.MockApi serviceMock, @org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.MarketApi service, @org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.RedeemApi serviceRedeem) {
        super();
        this.marketApi = service;
        this.redeemApi = serviceRedeem;
    }
}
