/*
 * Static string constants for the network layer: scheme-plus-subdomain prefixes, a base host, the
 * response charset, a timestamp pattern, REST path segments and a few key strings. The class is
 * final and only exposes static members, so it serves as a namespace rather than something to
 * instantiate. A URL is assembled by joining these pieces, with path segments starting with a
 * slash so they append directly.
 */
package manager.fandine.agilie.network;

/**
 * All constants that used it network and request layers.
 */
public final class ConstantsNetwork {

    /**
     * Each prefix ends in a dot, so placing BASE_URL right after one forms a single host name
     * under that subdomain.
     */
    public static final String URL_PREFIX_SEARCH = "https://search.";
    public static final String URL_PREFIX_COMMENTS = "https://comments.";
    public static final String URL_PREFIX_OAUTH = "https://oauth.";
    public static final String URL_PREFIX_REWARDS = "https://rewards.";
    public static final String URL_PREFIX_RESTAURANT = "https://restaurant.";
    public static final String URL_PREFIX_NEWSFEED = "https://newsfeed.";
    public static final String PHOTO_URL = "https://photos.example";
    private static final String HTTP_PREFIX = "https://";
    public static final String BASE_URL = "services.example";
    public static final String RESPONSE_CHARSET = "UTF-8";
    /**
     * In SimpleDateFormat patterns the quoted T and Z are literal characters, so the Z is printed
     * as-is rather than derived from any time zone.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static final String CURRENTUSER = "/currentuser";
    public static final String V2 = "/v2";
    public static final String SEARCH = "/fandineSearch/search";
    public static final String TARGET_COUNTRY = "cn";
    public static final String USERS = "/users";
    public static final String CURRENT_USER = "/currentuser";
    public static final String PHONENUMBERS = "/phoneNumbers";
    public static final String ADDONS = "/addons";
    public static final String CATEGORIES = "/categories";
    public static final String CUISINES = "/cuisines";
    public static final String DISH_CATEGORIES = "/dishCategories";
    public static final String COMBOS = "/combos";
    public static final String ACTIONS = "/actions";
    public static final String DISHES = "/dishes";
    public static final String MERCHANTS = "/merchants";
    public static final String OAUTH = "/oauth";
    public static final String RESTAURANTS = "/restaurants";
    public static final String V1 = "/v1";
    public static final String TOKEN = "/token";
    public static final String ALLERGES = "/allerges";
    public static final String RESETPASSWORDLINKS = "/resetPasswordLinks";
    public static final String MENUS = "/menus";
    public static final String COMMENTS = "/comments";
    public static final String ACTION_SUBMIT = "/submit";
    public static final String ORDERS = "/orders";
    public static final String ORDER_ITEMS = "/orderItems";
    /**
     * Unlike the path constants above, these three carry no leading slash, so they are not meant
     * to be appended to a URL path.
     */
    public static String SET_OWNER_INVITER = "set_owner_and_inviter";
    public static String INVITERS = "inviters";
    public static String SELECTED_INVITER = "selected_inviter";
}
