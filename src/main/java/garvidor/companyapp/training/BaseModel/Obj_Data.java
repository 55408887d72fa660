package garvidor.companyapp.training.BaseModel;

/**
 * A training as the API lists it; Gson fills the fields by name. price and ex_price are strings
 * because price also carries the codes that Adapter_All_Train reads ("-1" to "-5", "0").
 */
public class Obj_Data {
    /**
     * Gson maps API keys to these fields by name, so renaming a field leaves it null after
     * parsing.
     */
    private String uuid;
    private String title;
    private String parent_title;
    private String price;
    private String ex_price;
    private String imagePath;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public String getImagePath() {
        return imagePath;
    }
}
