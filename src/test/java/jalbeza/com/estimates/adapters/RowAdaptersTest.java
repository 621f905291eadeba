/*
 * Checks that every row adapter writes its model's field into the expected view of its row layout.
 * Each one is given unsaved Parse objects, built in memory with one field set, and row 0 is
 * inflated with no convertView or parent.
 */
package jalbeza.com.estimates.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ArrayAdapter;

import jalbeza.com.estimates.AppTestBase;
import jalbeza.com.estimates.R;
import jalbeza.com.estimates.models.VehicleRepairEstimates;
import jalbeza.com.estimates.models.commonRepairs;
import jalbeza.com.estimates.models.repairAveragePrice;
import jalbeza.com.estimates.models.vehicleMakeRepairAverage;
import jalbeza.com.estimates.models.vehicleMakes;
import jalbeza.com.estimates.models.vehicleModels;
import jalbeza.com.estimates.models.vehicleYear;

import com.parse.ParseObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

public class RowAdaptersTest extends AppTestBase {

    /**
     * Puts one field on a fresh object and wraps it in a mutable ArrayList, the list type the
     * adapters built from model rows take here.
     */
    private static <T extends ParseObject> ArrayList<T> row(T object, String key, Object value) {
        object.put(key, value);
        return new ArrayList<>(Arrays.asList(object));
    }

    private static String shown(ArrayAdapter<?> adapter, int id) {
        return text(adapter.getView(0, null, null), id);
    }

    @Test
    public void eachRowAdapterShowsItsField() {
        Context context = RuntimeEnvironment.getApplication();

        commonRepairs repair = new commonRepairs();
        repair.put("repairName", "Brake Pads");
        // repairCost is put as the int 120 and read back as "120", so the adapter must turn the
        // number into text.
        repair.put("repairCost", 120);
        CommonRepairsAdapter common = new CommonRepairsAdapter(context, Arrays.asList(repair));
        assertEquals("Brake Pads", shown(common, R.id.repairName));
        assertEquals("120", shown(common, R.id.repairCost));

        assertEquals("Wiper", shown(new CompleteRepairPartsAdapter(context, new ArrayList<>(Arrays.asList("Wiper"))), R.id.partsItem));
        // Several adapters show their text in the view with id vehicleYear whatever the field, so
        // repairs and models are read from that id too.
        assertEquals("Tune Up", shown(new CompleteSelectAllRepairAdapter(context, row(new repairAveragePrice(), "RepairLookup", "Tune Up")), R.id.vehicleYear));
        assertEquals("Honda", shown(new CompleteSelectCarAdapter(context, row(new vehicleMakes(), "Make", "Honda")), R.id.selectCar));
        assertEquals("Alternator", shown(new CompleteSelectMakeRepairAdapter(context, row(new vehicleMakeRepairAverage(), "RepairLookup", "Alternator")), R.id.vehicleYear));
        assertEquals("Civic", shown(new CompleteSelectModelAdapter(context, row(new vehicleModels(), "Model", "Civic")), R.id.vehicleYear));
        assertEquals("Oil Change", shown(new CompleteSelectRepairAdapter(context, row(new VehicleRepairEstimates(), "RepairLookup", "Oil Change")), R.id.vehicleYear));
        // The year is stored as a number, and both year adapters must show it as plain digits.
        assertEquals("2015", shown(new CompleteSelectYearAdapter(context, row(new vehicleYear(), "year", 2015)), R.id.vehicleYear));
        assertEquals("2016", shown(new CopmleteSelectYearAdapter(context, row(new vehicleYear(), "year", 2016)), R.id.vehicleYear));
    }
}
