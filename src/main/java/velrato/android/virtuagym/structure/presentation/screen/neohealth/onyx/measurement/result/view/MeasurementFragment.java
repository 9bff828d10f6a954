/*
 * Shows the result of one body scale measurement and lets the user save it. The raw bytes travel
 * from the activity's intent into the fragment arguments. onCreate injects the presenter, and
 * onCreateView inflates the layout and creates the adapter. onViewCreated decodes the bytes into
 * eleven body metrics on the interactor, has the presenter build the visible list, and sets the
 * title, image and save button colour. Tapping save stores every decoded metric, not only the
 * shown ones, then opens the progress tracker. The fragment and presenter share state through
 * public fields: presenter.view, interactor.metrics and adapter.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.observable.ErrorLoggingSubscriber;
import velrato.android.common.structure.data.units.Height;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.data.units.WeightValue;
import velrato.android.common.structure.domain.action.bodymetric.SaveBodyMetrics;
import velrato.android.common.structure.domain.conversion.UnitConverter;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.model.packet.RawMeasurement;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementResult;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementInteractor;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;
import velrato.android.virtuagym.ui.NavigationActivity;

import java.util.Arrays;

public class MeasurementFragment extends BaseFragment {

    @InjectView(R.id.device_measurement_list) RecyclerView mMeasurementList;
    @InjectView(R.id.device_measurement_save) public Button mSaveButton;
    @InjectView(android.support.design.R.id.image) public ImageView mImageView;

    /**
     * Injected in onCreate and null until then; onViewCreated depends on that injection having
     * happened.
     */
    MeasurementPresenter presenter;
    public MeasurementAdapter adapter;

    /**
     * The bytes are stored under the key that onViewCreated reads back.
     */
    public static MeasurementFragment newInstance(byte[] extra) {
        Bundle arguments = new Bundle();
        arguments.putByteArray("extra_measurement_bytes", extra);

        MeasurementFragment fragment = new MeasurementFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated, which uses the presenter and its interactor.
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_device_measurement_list, container, false);
        ButterKnife.inject(this, layout);

        // The host activity must be a NavigationActivity; any other host throws ClassCastException
        // here.
        NavigationActivity activity = (NavigationActivity) getActivity();
        activity.initNavigation();

        // Created here so it exists before onViewCreated, where the presenter writes into it
        // through view.adapter.
        adapter = new MeasurementAdapter();

        mMeasurementList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMeasurementList.setAdapter(adapter);

        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MeasurementPresenter presenter = this.presenter;
        // Must be set before updateMetrics, which reads view.adapter.
        presenter.view = this;
        MeasurementInteractor interactor = presenter.interactor;
        byte[] bytes = presenter.view.getArguments().getByteArray("extra_measurement_bytes");

        // The parse reads indices 2 through 15, so an array shorter than 16 bytes, or a null one,
        // ends in the catch. Bytes 0 and 1 are not read.
        try {
            MeasurementParser parser = interactor.parser;

            // Weight is stored in tenths of a kilogram: a combined value of 725 gives 72.5 kg.
            // With the imperial setting it is converted first, so the masses derived from it below
            // are in the user's unit.
            float weightValue = MeasurementParser.combineBytes(bytes[4], bytes[5]) / 10.0F;
            WeightValue weight = new WeightValue(weightValue, WeightUnit.KG);
            if (parser.weightUnitSetting == WeightUnitSetting.IMPERIAL) {
                weight = UnitConverter.toImperial(weight);
            }

            float fatPercent = MeasurementParser.combineBytes(bytes[6], bytes[7]) / 10.0F;
            // Example: 20.0 percent of 72.5 gives a fat mass of 14.5 and a fat-free mass of 58.0,
            // both in the weight's unit.
            float fatMassValue = fatPercent / 100.0F * weight.value;
            WeightValue fatMass = new WeightValue(fatMassValue, weight.unit);
            // A fat reading of 0 gives a fat-free mass of 0, not the full weight.
            float fatFreeMassValue = fatPercent > 0.0F ? (1.0F - fatPercent / 100.0F) * weight.value : 0.0F;
            WeightValue fatFreeMass = new WeightValue(fatFreeMassValue, weight.unit);

            // Bone mass is one unsigned byte in tenths of a kilogram, so 0 to 25.5 kg. It is
            // converted on its own so it matches the weight's unit before the ratio is taken.
            float bonemassValue = (bytes[8] & 0xff) * 0.1F;
            WeightValue bonemass = new WeightValue(bonemassValue, WeightUnit.KG);
            if (parser.weightUnitSetting == WeightUnitSetting.IMPERIAL) {
                bonemass = UnitConverter.toImperial(bonemass);
            }
            // Example: 3.0 over 72.5 gives about 4.14 percent. A weight of 0 makes this Infinity
            // or NaN, since float division does not throw.
            float bonemassPercent = 100.0F * (bonemass.value / weight.value);

            // Muscle is in tenths of a percent, like the fat value.
            float musclePercent = MeasurementParser.combineBytes(bytes[9], bytes[10]) / 10.0F;

            Gender gender;
            // The top bit of byte 2 picks the gender; any value with that bit clear counts as
            // female.
            if ((bytes[2] & 0x80) == 128) {
                gender = Gender.MALE;
            } else {
                gender = Gender.FEMALE;
            }
            // Read as unsigned, so the height ranges from 0 to 255.
            int heightInCm = bytes[3] & 0xff;
            float height = new Height(heightInCm, LengthUnit.CM).value;

            // The reported muscle percentage is scaled by a factor depending on gender and height
            if (gender == Gender.FEMALE) {
                // Female bands: below 165 uses 0.72, 165 to 175 inclusive uses 0.65, and above 175
                // uses 0.6. The male bands break at 178 and 185 instead. Example: a man of 180
                // with a reported 50.0 percent ends at 32.5 percent.
                if (height < 165.0F) {
                    musclePercent *= 0.72F;
                } else if (height >= 165.0F && height <= 175.0F) {
                    musclePercent *= 0.65F;
                } else if (height > 175.0F) {
                    musclePercent *= 0.6F;
                }
            } else if (gender == Gender.MALE) {
                if (height < 178.0F) {
                    musclePercent *= 0.72F;
                } else if (height >= 178.0F && height <= 185.0F) {
                    musclePercent *= 0.65F;
                } else if (height > 185.0F) {
                    musclePercent *= 0.6F;
                }
            }
            // Uses the scaled percent: 32.5 percent of 72.5 gives about 23.56.
            float muscleMassValue = musclePercent / 100.0F * weight.value;
            WeightValue muscleMass = new WeightValue(muscleMassValue, weight.unit);

            // Visceral is one unsigned byte and body water is in tenths. The calorie advice is the
            // combined value with no scaling.
            int visceral = bytes[11] & 0xff;
            float bodyWater = MeasurementParser.combineBytes(bytes[12], bytes[13]) / 10.0F;
            int dailyCalorie = MeasurementParser.combineBytes(bytes[14], bytes[15]);

            MeasurementResult measurement = new MeasurementResult(weight, fatPercent, fatMass, fatFreeMass,
                    bonemassPercent, bonemass, musclePercent, muscleMass, visceral, bodyWater, dailyCalorie);
            // Eleven metrics go into a fixed-size list. Save sends all of them, while the
            // presenter shows only the keys in its supported list.
            interactor.metrics = Arrays.asList(
                    interactor.bodyMetricFactory.create("weight", measurement.weight.value),
                    interactor.bodyMetricFactory.create("fat", measurement.fat),
                    interactor.bodyMetricFactory.create("fat_mass", measurement.fatMass.value),
                    interactor.bodyMetricFactory.create("fat_free_mass", measurement.fatFreeMass.value),
                    interactor.bodyMetricFactory.create("visceral", measurement.visceral),
                    interactor.bodyMetricFactory.create("muscle_perc", measurement.musclePercent),
                    interactor.bodyMetricFactory.create("musclemass", measurement.muscleMass.value),
                    interactor.bodyMetricFactory.create("daily_calorie_advice", measurement.dailyCalorie),
                    interactor.bodyMetricFactory.create("bonemass_percent", measurement.bonemassPercent),
                    interactor.bodyMetricFactory.create("bonemass", measurement.bonemass.value),
                    interactor.bodyMetricFactory.create("bodywater", measurement.bodyWater));
        } catch (Exception e) {
            // A decoding failure is only logged. interactor.metrics is not assigned by this call,
            // and the screen carries on with whatever value it already held.
            CrashReporter.logError("INVALID MEASUREMENT : " + new RawMeasurement(bytes).toString());
        }

        // Runs whether or not decoding succeeded.
        presenter.updateMetrics();

        MeasurementFragment view2 = presenter.view;
        // The title, image and button colour are all reached through presenter.view, which is this
        // fragment.
        String title = presenter.view.getString(R.string.new_data_received);
        NavigationActivity activity = (NavigationActivity) view2.getActivity();
        ActionBar supportActionBar = activity.getSupportActionBar();
        supportActionBar.setTitle(title);

        presenter.view.mImageView.setImageResource(R.drawable.neo_health_onyx_detail);

        // The button background follows the colour provider's primary colour.
        presenter.view.mSaveButton.setBackgroundColor(presenter.formatter.getPrimaryColor());
    }

    @OnClick(R.id.device_measurement_save) public void onSaveButtonClicked() {
        MeasurementPresenter presenter = this.presenter;
        // The full interactor list is passed, including the keys hidden from the screen.
        SaveBodyMetrics.save(presenter.interactor.metrics).subscribe(new ErrorLoggingSubscriber());
        String key = "usersettings.selected_metric_1";
        // Stores weight under this preference key before opening the progress tracker.
        AppConfig.preferences.setString(key, "weight");
        presenter.navigator.openProgressTracker(true);
    }
}
