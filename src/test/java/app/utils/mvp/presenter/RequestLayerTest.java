/*
 * Exercises presenters, models and the client end to end against the server that StubServerTest
 * runs. Each test attaches a recording view and waits for the request's reply. Through the reply
 * helper it also checks that the loading count is back to zero. The cases cover a card upload,
 * read and update, the bank option list, the two-level area tree, a failure after the server
 * stops, and a request from a presenter with no view.
 */
package app.utils.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.utils.mvp.bean.AuthenticationEntity;
import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.bean.CityListBean;
import app.utils.mvp.bean.KoinCommonEntity;
import app.utils.mvp.bean.OptionBean;
import app.utils.mvp.contract.BankInfoContract;
import app.utils.mvp.contract.CityListContract;

import berkas.bantu.and.StubServerTest;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RequestLayerTest extends StubServerTest {

    /** The caller's view, which records what the presenters deliver. */
    static class CallerView implements BankInfoContract.View, CityListContract.View {
        /**
         * Every reply callback appends here, so reply can spot a new entry by the list's size.
         */
        final List<BaseEntity> replies = new ArrayList<>();
        String failedMethod;
        /**
         * Counts showLoading calls minus hideLoading calls; zero means each show was matched by a
         * hide.
         */
        int loading;

        public void onGetAuthenticationInfo(AuthenticationEntity entity) { replies.add(entity); }
        public void onGetOptionInfo(OptionBean bean) { replies.add(bean); }
        public void onUploadBankcard(KoinCommonEntity entity) { replies.add(entity); }
        public void onUpdateBankcard(KoinCommonEntity entity) { replies.add(entity); }
        public void onGetCityList(CityListBean bean) { replies.add(bean); }
        public void showLoading() { loading++; }
        public void hideLoading() { loading--; }
        public void onError(Throwable e, String method) { failedMethod = method; }
        /**
         * UNBOUND never ends a subscription, so replies arrive whatever the view's state.
         */
        public <T> AutoDisposeConverter<T> bindAutoDispose() { return AutoDispose.autoDisposable(ScopeProvider.UNBOUND); }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final CallerView view = new CallerView();

    /**
     * Takes keys and values in turn; params("type", "bank") gives {type=bank}, and an odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseEntity> T reply(Runnable call) throws InterruptedException {
        // Taking the size first means the reply returned is the first one this call added, even
        // after earlier calls in the same test.
        int before = view.replies.size();
        call.run();
        // Replies arrive asynchronously, so the test waits until the list grows before reading it.
        idleUntil(() -> view.replies.size() > before);
        // Each request must have cleared its loading state by the time its reply is read.
        assertEquals(0, view.loading);
        return (T) view.replies.get(before);
    }

    @Test
    public void bankCardIsUploadedReadAndUpdated() throws Exception {
        BankInfoPresenter presenter = new BankInfoPresenter();
        presenter.attachView(view);

        // The same token t1 is used for the upload and for the reads that check the saved card.
        KoinCommonEntity upload = reply(() -> presenter.uploadBankcard(params("token", "t1",
                "bankName", "BCA", "bankCardNo", "1234567890", "realName", "Budi"), context));
        assertEquals(1, upload.getCode());
        AuthenticationEntity info = reply(() -> presenter.getAuthenticationInfo(params("token", "t1"), context));
        assertEquals("BCA", info.getData().getBankName());
        assertEquals("1234567890", info.getData().getBankCardNo());
        assertEquals("Budi", info.getData().getRealName());

        KoinCommonEntity update = reply(() -> presenter.updateBankcard(params("token", "t1",
                "bankName", "BNI", "bankCardNo", "555", "realName", "Budi"), context));
        assertEquals(1, update.getCode());
        // Only the bank name is checked after the update.
        info = reply(() -> presenter.getAuthenticationInfo(params("token", "t1"), context));
        assertEquals("BNI", info.getData().getBankName());
    }

    @Test
    public void optionInfoListsTheKindAskedFor() throws Exception {
        BankInfoPresenter presenter = new BankInfoPresenter();
        presenter.attachView(view);

        // type=bank asks for bank names, and the reply must include Mandiri.
        OptionBean banks = reply(() -> presenter.getOptionInfo(params("type", "bank"), context));
        assertEquals(1, banks.getCode());
        assertTrue(banks.getData().contains("Mandiri"));
    }

    @Test
    public void cityListHoldsTheAreasUnderTheParent() throws Exception {
        CityListPresenter presenter = new CityListPresenter();
        presenter.attachView(view);

        // parentId 0 gives the top level; the first area's id then fetches its two child areas.
        CityListBean provinces = reply(() -> presenter.getCityList(params("parentId", "0"), context));
        assertEquals("DKI Jakarta", provinces.getData().get(0).getName());
        String jakarta = provinces.getData().get(0).getId();
        CityListBean cities = reply(() -> presenter.getCityList(params("parentId", jakarta), context));
        assertEquals(2, cities.getData().size());
        assertEquals("Jakarta Selatan", cities.getData().get(0).getName());
    }

    @Test
    public void aFailedRequestReachesOnErrorWithTheMethodName() throws Exception {
        BankInfoPresenter presenter = new BankInfoPresenter();
        presenter.attachView(view);
        // With the server stopped the request fails, so onError receives the presenter's method
        // name.
        server.stop();

        presenter.getAuthenticationInfo(params("token", "t1"), context);
        idleUntil(() -> view.failedMethod != null);
        assertEquals("getAuthenticationInfo", view.failedMethod);
        // Loading must be hidden on the error path too.
        assertEquals(0, view.loading);
    }

    @Test
    public void withNoViewAttachedNothingIsSent() throws Exception {
        // This presenter has no view, so the upload for t2 must not go out; the later read for t2
        // then returns code 0.
        new BankInfoPresenter().uploadBankcard(params("token", "t2",
                "bankName", "BCA", "bankCardNo", "1", "realName", "Sari"), context);

        BankInfoPresenter presenter = new BankInfoPresenter();
        presenter.attachView(view);
        AuthenticationEntity info = reply(() -> presenter.getAuthenticationInfo(params("token", "t2"), context));
        assertEquals(0, info.getCode());
    }
}
